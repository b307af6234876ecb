/*
 * Groups int ids into named public arrays and gives positions within them named int index
 * constants, so a caller reads one id as ActionBarStyleable[ActionBarStyleable_index3]. The arrays
 * are built when the class is initialized. Each index constant is a compile-time constant that is
 * copied into the code using it, so changing one means recompiling those users. Nothing checks at
 * run time that an index constant fits its array: they agree only because both are written out by
 * hand. Many values recur across arrays at different positions, so read each array only with its
 * own constants.
 */
package app.ui.ids;

/**
 * Every member is static and read through the class name. The array references are final but their
 * elements are not, so a write into any array is seen by every later reader.
 */
public final class StyleableIds
{
    /**
     * Every array in this class lists its values in ascending order. Inserting a value anywhere
     * but the end shifts the later positions, and each matching index constant below must then
     * move with it. This array has eight entries, and position 3 holds 2130968878.
     */
    public static final int[] ActionBarStyleable = new int[]
    { 
        16842964, 16843919, 16844096,
        2130968878, 2130968898, 2130969105,
        2130969106, 2130969344
    };
    
    /**
     * Two entries: 2130969103 at position 0 and 2130969104 at position 1.
     */
    public static final int[] ButtonStyleable = new int[]
    {
        2130969103, 2130969104
    };
    
    /**
     * Seven entries. CompoundButtonStyleable_index6 reaches the last one, 2130969500.
     */
    public static final int[] CompoundButtonStyleable = new int[]
    {
        2130968639, 2130968649, 2130968651, 
        2130968979, 2130969155, 2130969193,
        2130969500
    };
    
    /**
     * Thirteen entries. 2130969290 and 2130969293 sit at positions 11 and 12 here. The same pair
     * recurs in ListViewStyleable, TextViewStyleable, ColorStateListStyleable,
     * RecyclerViewStyleable, TextInputStyleable and LargeAttributeStyleable, each time at other
     * positions.
     */
    public static final int[] ImageViewStyleable = new int[]
    {
        16843840, 2130968647, 2130968658, 2130968659, 
        2130968660, 2130968661, 2130968662, 2130968664, 2130968665,
        2130968666, 2130968959, 2130969290,
        2130969293
    };
    
    /**
     * Thirteen entries, of which position 3 (2130968708) is named by LinearLayoutStyleable_index3.
     */
    public static final int[] LinearLayoutStyleable = new int[]
    {
        16843071, 16843072, 2130968707, 
        2130968708, 2130968709, 2130968711,
        2130968712, 2130968713, 2130968799, 
        2130968800, 2130968801, 2130968802,
        2130968803
    };
    
    /**
     * Forty-two entries, the largest array after LargeAttributeStyleable's sixty-two. Positions 0
     * to 6 hold the seven values below 2130968719, and positions 7 to 41 hold the rest, ending
     * with 2130969422.
     */
    public static final int[] ListViewStyleable = new int[]
    {
        16842804, 16842901, 16842904,
        16842923, 16843039, 16843087,
        16843237, 2130968719, 2130968720,
        2130968721, 2130968722,
        2130968724, 2130968725,
        2130968726, 2130968728, 
        2130968729, 2130968730,
        2130968731, 2130968732, 2130968733,
        2130968734, 2130968739, 
        2130968740, 2130968741, 
        2130968743, 2130968749, 2130968750,
        2130968751, 2130968752, 2130968753, 
        2130968754, 2130968755, 2130968889, 
        2130968970, 2130968982, 2130968986,
        2130969262, 2130969290, 2130969293,
        2130969297, 2130969417, 2130969422
    };
    
    /**
     * Seven entries. Positions 4 and 6 hold 2130969287 and 2130969317, which FontFamilyStyleable
     * holds at positions 1 and 2, so the two arrays share values but not positions.
     */
    public static final int[] PopupWindowStyleable = new int[]
    {
        2130968718, 2130968735, 
        2130968736, 2130968737, 2130969287,
        2130969316, 2130969317
    };
    
    /**
     * One entry, 2130969498, so 0 is the only valid position.
     */
    public static final int[] SearchViewStyleable = new int[]
    {
        2130969498
    };
    
    /**
     * Two entries. 2130969149 at position 0 is also the only value of MotionStyleable.
     */
    public static final int[] SpinnerStyleable = new int[]
    {
        2130969149, 2130969288
    };
    
    /**
     * Seventeen entries, each named by one of TextAppearanceStyleable_index0 to
     * TextAppearanceStyleable_index16. For example, position 10 reads 2130969158.
     */
    public static final int[] TextAppearanceStyleable = new int[]
    {
        2130968759, 2130968760, 2130968804,
        2130968899, 2130968900, 2130968901,
        2130968902, 2130968903, 
        2130968904, 2130968905, 
        2130969158, 2130969267, 
        2130969269, 2130969345, 
        2130969442, 2130969443, 
        2130969453
    };
    
    /**
     * Two entries: 2130969047 and 2130969048.
     */
    public static final int[] SwitchStyleable = new int[]
    {
        2130969047, 2130969048
    };
    
    /**
     * Two entries. 2130968656 at position 0 is also the single value of ToolbarStyleable, so both
     * arrays' index0 constants read the same id.
     */
    public static final int[] TabLayoutStyleable = new int[]
    {
        2130968656, 2130968657
    };
    
    /**
     * Seventeen entries. 2130968878 at position 4 also appears in ActionBarStyleable (3),
     * ColorStateListStyleable (9), ConstraintStyleable (3) and ColorOverlayStyleable (6).
     */
    public static final int[] TextViewStyleable = new int[]
    {
        16842766, 2130968647, 2130968648,
        2130968668, 2130968878, 2130968889, 
        2130968913, 2130968914, 2130968970,
        2130968980, 2130969157, 
        2130969245, 2130969262, 
        2130969290, 2130969293, 2130969297,
        2130969495
    };
    
    /**
     * One entry, read through ToolbarStyleable_index0.
     */
    public static final int[] ToolbarStyleable = new int[]
    {
        2130968656
    };
    
    /**
     * The bare-brace initializer is allowed in a field declaration and builds a new int array just
     * as the new int[] form does. This array has two entries.
     */
    public static final int[] ViewStubStyleable =
    {
        2130969023, 2130969109
    };

    /**
     * Three entries. GradientStyleable_index2 reads 2130968956.
     */
    public static final int[] GradientStyleable =
    {
        16843017, 16843264, 2130968956
    };

    /**
     * One entry, 16843296.
     */
    public static final int[] CardViewStyleable =
    {
        16843296
    };

    /**
     * Twenty-one entries. Positions 1 to 4 hold the run 16843191 through 16843194, which
     * PreferenceStyleable holds at positions 0 to 3, so an index from one array is off by one in
     * the other.
     */
    public static final int[] ColorStateListStyleable = new int[]
    {
        16842964, 16843191, 16843192,
        16843193, 16843194, 16843237,
        2130968647, 2130968648, 2130968813,
        2130968878, 2130968981, 2130968983,
        2130968984, 2130968985, 
        2130968987, 2130968988, 2130969262,
        2130969290, 2130969293, 2130969346, 2130969347
    };
    
    /**
     * Three entries, two of them shared with PopupWindowStyleable.
     */
    public static final int[] FontFamilyStyleable = new int[]
    {
        2130968717, 2130969287, 2130969317
    };

    /**
     * Nine entries: 16843277 at position 0, then the larger values at positions 1 to 8. For
     * example, MenuStyleable_index5 reads 2130969252.
     */
    public static final int[] MenuStyleable = new int[]
    {
        16843277, 2130968838, 2130968839,
        2130968840, 2130968841, 2130969252,
        2130969521, 2130969522, 2130969523
    };

    /**
     * Ten entries. The last one, 2130969029, equals ConstraintStyleable's value at position 19.
     */
    public static final int[] PreferenceStyleable = new int[]
    {
        16843191, 16843192, 16843193,
        16843194, 2130969007, 2130969016,
        2130969017, 2130969024, 2130969025,
        2130969029
    };

    /**
     * Ten entries. Positions 8 and 9 hold 2130969346 and 2130969347, which ColorStateListStyleable
     * holds at positions 19 and 20.
     */
    public static final int[] RecyclerViewStyleable = new int[]
    {
        16843237, 2130968710, 2130968719,
        2130968721, 2130969262,
        2130969290, 2130969293, 2130969340, 2130969346,
        2130969347
    };

    /**
     * Two entries, equal in value and order to SwitchCompatStyleable. The two fields still refer
     * to distinct array objects, so == between them is false while Arrays.equals is true.
     */
    public static final int[] SearchBarStyleable = new int[]
    {
        2130968698, 2130969496
    };

    /**
     * The same two values as SearchBarStyleable, in the same order.
     */
    public static final int[] SwitchCompatStyleable = new int[]
    {
        2130968698, 2130969496
    };

    /**
     * Two entries: the pair ImageViewStyleable holds at positions 11 and 12, here at positions 0
     * and 1.
     */
    public static final int[] TextInputStyleable = new int[]
    {
        2130969290, 2130969293
    };

    /**
     * Two entries. WindowStyleable holds the same two values one position later, at 1 and 2, after
     * its extra 16842804.
     */
    public static final int[] ViewPagerStyleable = new int[]
    {
        16844159, 2130969108
    };

    /**
     * Three entries. 16842804 at position 0 also leads ListViewStyleable and NavigationStyleable.
     */
    public static final int[] WindowStyleable = new int[]
    {
        16842804, 16844159, 2130969108
    };


    /**
     * Twenty-one entries. ConstraintStyleable_index20 reads the last one, 2130969163.
     */
    public static final int[] ConstraintStyleable =
    {
        16842964, 16842973, 16843039, 2130968878, 2130968964,
        2130969006, 2130969008, 2130969010, 2130969011, 2130969012,
        2130969013, 2130969016, 2130969017, 2130969018, 2130969019,
        2130969020, 2130969021, 2130969022, 2130969026, 2130969029,
        2130969163
    };

    /**
     * One entry, 2130969149, shared with position 0 of SpinnerStyleable.
     */
    public static final int[] MotionStyleable =
    {
        2130969149
    };

    /**
     * One entry, 2130969002.
     */
    public static final int[] KeyFrameStyleable =
    {
        2130969002
    };

    /**
     * One entry, 2130968663.
     */
    public static final int[] RangeStyleable =
    {
        2130968663
    };

    /**
     * Ten entries running from 2130968808 to 2130968818, with 2130968813 not among them. Positions
     * 0 to 4 hold 2130968808 plus the index, and positions 5 to 9 hold one more than that; for
     * example, position 5 reads 2130968814.
     */
    public static final int[] TransitionStyleable =
    {
        2130968808, 2130968809, 2130968810, 2130968811, 2130968812,
        2130968814, 2130968815, 2130968816, 2130968817, 2130968818
    };

    /**
     * Eight entries. ColorOverlayStyleable_index7 reads 2130969153.
     */
    public static final int[] ColorOverlayStyleable =
    {
        16843039, 2130968610, 2130968623, 2130968644, 2130968647,
        2130968648, 2130968878, 2130969153
    };

    /**
     * Twenty-five entries rising by one from 2130969362, with 2130969384 not among them. Positions
     * 0 to 21 hold 2130969362 plus the index, and positions 22 to 24 hold one more, so
     * ScrollStyleable_index22 reads 2130969385, not 2130969384.
     */
    public static final int[] ScrollStyleable =
    {
        2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
        2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
        2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
        2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
        2130969382, 2130969383, 2130969385, 2130969386, 2130969387
    };


    /**
     * Sixteen entries: twelve values up to 16844165 at positions 0 to 11, and four larger ones at
     * positions 12 to 15.
     */
    public static final int[] AnimationStyleable =
    {
        16842901, 16842902, 16842903, 16842904, 16842906,
        16842907, 16843105, 16843106, 16843107, 16843108,
        16843692, 16844165, 2130968945, 2130968954, 2130969392, 2130969421
    };

    /**
     * One entry, 2130969419.
     */
    public static final int[] SingleAttributeStyleable =
    {
        2130969419
    };

    /**
     * Sixty-two entries at positions 0 to 61, the largest array in the class. It ends with
     * 2130969354, 2130969355 and 2130969356 at positions 59 to 61.
     */
    public static final int[] LargeAttributeStyleable =
    {
        16842766, 16842906, 16843088, 2130968674, 2130968675,
        2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
        2130968681, 2130968682, 2130968683, 2130968684, 2130968819,
        2130968820, 2130968821, 2130968822, 2130968823, 2130968824,
        2130968881, 2130968882, 2130968883, 2130968884, 2130968885,
        2130968886, 2130968890, 2130968891, 2130968892, 2130968893,
        2130968894, 2130968895, 2130968896, 2130968966, 2130968967,
        2130968968, 2130968969, 2130968973, 2130968974, 2130968975,
        2130968976, 2130969219, 2130969220, 2130969221, 2130969222,
        2130969223, 2130969233, 2130969234, 2130969235, 2130969241,
        2130969242, 2130969243, 2130969290, 2130969293, 2130969332,
        2130969333, 2130969334, 2130969335, 2130969336, 2130969354,
        2130969355, 2130969356
    };


    // Positions of single attributes within the styleable arrays
    public static final int ActionBarStyleable_index0 = 0;
    /**
     * Together with ActionBarStyleable_index0, these name positions 0 to 7.
     * ActionBarStyleable[ActionBarStyleable_index7] reads 2130969344.
     */
    public static final int ActionBarStyleable_index1 = 1;
    public static final int ActionBarStyleable_index2 = 2;
    public static final int ActionBarStyleable_index3 = 3;
    public static final int ActionBarStyleable_index4 = 4;
    public static final int ActionBarStyleable_index5 = 5;
    public static final int ActionBarStyleable_index6 = 6;
    public static final int ActionBarStyleable_index7 = 7;

    /**
     * ButtonStyleable[ButtonStyleable_index1] reads 2130969104. Any index of 2 or more throws
     * ArrayIndexOutOfBoundsException on this two-entry array, and the same bound applies to every
     * array by its length.
     */
    public static final int ButtonStyleable_index0 = 0;
    public static final int ButtonStyleable_index1 = 1;

    /**
     * These name all seven positions. CompoundButtonStyleable_index3 reads 2130968979.
     */
    public static final int CompoundButtonStyleable_index0 = 0;
    public static final int CompoundButtonStyleable_index1 = 1;
    public static final int CompoundButtonStyleable_index2 = 2;
    public static final int CompoundButtonStyleable_index3 = 3;
    public static final int CompoundButtonStyleable_index4 = 4;
    public static final int CompoundButtonStyleable_index5 = 5;
    public static final int CompoundButtonStyleable_index6 = 6;

    /**
     * These name positions 0 to 11 of the thirteen. ImageViewStyleable_index1 reads 2130968647,
     * the same value TextViewStyleable_index1 reads.
     */
    public static final int ImageViewStyleable_index0 = 0;
    public static final int ImageViewStyleable_index1 = 1;
    public static final int ImageViewStyleable_index2 = 2;
    public static final int ImageViewStyleable_index3 = 3;
    public static final int ImageViewStyleable_index4 = 4;
    public static final int ImageViewStyleable_index5 = 5;
    public static final int ImageViewStyleable_index6 = 6;
    public static final int ImageViewStyleable_index7 = 7;
    public static final int ImageViewStyleable_index8 = 8;
    public static final int ImageViewStyleable_index9 = 9;
    public static final int ImageViewStyleable_index10 = 10;
    public static final int ImageViewStyleable_index11 = 11;

    /**
     * Reads 2130968708.
     */
    public static final int LinearLayoutStyleable_index3 = 3;

    /**
     * ListViewStyleable_index7 reads 2130968719, the first value above 16843237.
     * ListViewStyleable_index41 reads the last entry, 2130969422.
     */
    public static final int ListViewStyleable_index0 = 0;
    public static final int ListViewStyleable_index1 = 1;
    public static final int ListViewStyleable_index2 = 2;
    public static final int ListViewStyleable_index3 = 3;
    public static final int ListViewStyleable_index4 = 4;
    public static final int ListViewStyleable_index5 = 5;
    public static final int ListViewStyleable_index6 = 6;
    public static final int ListViewStyleable_index7 = 7;
    public static final int ListViewStyleable_index8 = 8;
    public static final int ListViewStyleable_index9 = 9;
    public static final int ListViewStyleable_index10 = 10;
    public static final int ListViewStyleable_index11 = 11;
    public static final int ListViewStyleable_index12 = 12;
    public static final int ListViewStyleable_index13 = 13;
    public static final int ListViewStyleable_index14 = 14;
    public static final int ListViewStyleable_index15 = 15;
    public static final int ListViewStyleable_index16 = 16;
    public static final int ListViewStyleable_index17 = 17;
    public static final int ListViewStyleable_index18 = 18;
    public static final int ListViewStyleable_index19 = 19;
    public static final int ListViewStyleable_index20 = 20;
    public static final int ListViewStyleable_index21 = 21;
    public static final int ListViewStyleable_index22 = 22;
    public static final int ListViewStyleable_index23 = 23;
    public static final int ListViewStyleable_index24 = 24;
    public static final int ListViewStyleable_index25 = 25;
    public static final int ListViewStyleable_index26 = 26;
    public static final int ListViewStyleable_index27 = 27;
    public static final int ListViewStyleable_index28 = 28;
    public static final int ListViewStyleable_index29 = 29;
    public static final int ListViewStyleable_index30 = 30;
    public static final int ListViewStyleable_index31 = 31;
    public static final int ListViewStyleable_index32 = 32;
    public static final int ListViewStyleable_index33 = 33;
    public static final int ListViewStyleable_index34 = 34;
    public static final int ListViewStyleable_index35 = 35;
    public static final int ListViewStyleable_index36 = 36;
    public static final int ListViewStyleable_index37 = 37;
    public static final int ListViewStyleable_index39 = 39;
    public static final int ListViewStyleable_index40 = 40;
    public static final int ListViewStyleable_index41 = 41;

    /**
     * These name all seven positions. PopupWindowStyleable_index5 reads 2130969316.
     */
    public static final int PopupWindowStyleable_index0 = 0;
    public static final int PopupWindowStyleable_index1 = 1;
    public static final int PopupWindowStyleable_index2 = 2;
    public static final int PopupWindowStyleable_index3 = 3;
    public static final int PopupWindowStyleable_index4 = 4;
    public static final int PopupWindowStyleable_index5 = 5;
    public static final int PopupWindowStyleable_index6 = 6;

    /**
     * Reads 2130969498, the only entry.
     */
    public static final int SearchViewStyleable_index0 = 0;

    /**
     * SpinnerStyleable_index1 reads 2130969288.
     */
    public static final int SpinnerStyleable_index0 = 0;
    public static final int SpinnerStyleable_index1 = 1;

    /**
     * These name all seventeen positions. TextAppearanceStyleable_index2 reads 2130968804, and
     * TextAppearanceStyleable_index16 reads 2130969453.
     */
    public static final int TextAppearanceStyleable_index0 = 0;
    public static final int TextAppearanceStyleable_index1 = 1;
    public static final int TextAppearanceStyleable_index2 = 2;
    public static final int TextAppearanceStyleable_index3 = 3;
    public static final int TextAppearanceStyleable_index4 = 4;
    public static final int TextAppearanceStyleable_index5 = 5;
    public static final int TextAppearanceStyleable_index6 = 6;
    public static final int TextAppearanceStyleable_index7 = 7;
    public static final int TextAppearanceStyleable_index8 = 8;
    public static final int TextAppearanceStyleable_index9 = 9;
    public static final int TextAppearanceStyleable_index10 = 10;
    public static final int TextAppearanceStyleable_index11 = 11;
    public static final int TextAppearanceStyleable_index12 = 12;
    public static final int TextAppearanceStyleable_index13 = 13;
    public static final int TextAppearanceStyleable_index14 = 14;
    public static final int TextAppearanceStyleable_index15 = 15;
    public static final int TextAppearanceStyleable_index16 = 16;

    /**
     * SwitchStyleable_index1 reads 2130969048.
     */
    public static final int SwitchStyleable_index0 = 0;
    public static final int SwitchStyleable_index1 = 1;

    /**
     * TabLayoutStyleable_index1 reads 2130968657.
     */
    public static final int TabLayoutStyleable_index0 = 0;
    public static final int TabLayoutStyleable_index1 = 1;

    /**
     * TextViewStyleable_index0 reads 16842766, which LargeAttributeStyleable_index0 also reads.
     */
    public static final int TextViewStyleable_index0 = 0;
    public static final int TextViewStyleable_index1 = 1;
    public static final int TextViewStyleable_index2 = 2;
    public static final int TextViewStyleable_index3 = 3;
    public static final int TextViewStyleable_index4 = 4;
    public static final int TextViewStyleable_index5 = 5;
    public static final int TextViewStyleable_index6 = 6;
    public static final int TextViewStyleable_index7 = 7;
    public static final int TextViewStyleable_index8 = 8;
    public static final int TextViewStyleable_index9 = 9;
    public static final int TextViewStyleable_index10 = 10;
    public static final int TextViewStyleable_index11 = 11;
    public static final int TextViewStyleable_index12 = 12;
    /**
     * TextViewStyleable_index15 reads 2130969297, the value ListViewStyleable holds at position
     * 39. TextViewStyleable_index16 reads the last entry, 2130969495.
     */
    public static final int TextViewStyleable_index15 = 15;
    public static final int TextViewStyleable_index16 = 16;

    /**
     * Reads 2130968656.
     */
    public static final int ToolbarStyleable_index0 = 0;

    /**
     * ViewStubStyleable_index1 reads 2130969109.
     */
    public static final int ViewStubStyleable_index0 = 0;
    public static final int ViewStubStyleable_index1 = 1;

    /**
     * GradientStyleable_index1 reads 16843264.
     */
    public static final int GradientStyleable_index0 = 0;
    public static final int GradientStyleable_index1 = 1;
    public static final int GradientStyleable_index2 = 2;

    /**
     * Reads 16843296.
     */
    public static final int CardViewStyleable_index0 = 0;

    /**
     * ColorStateListStyleable_index5 reads 16843237, which ListViewStyleable_index6 and
     * RecyclerViewStyleable_index0 also read.
     */
    public static final int ColorStateListStyleable_index0 = 0;
    public static final int ColorStateListStyleable_index1 = 1;
    public static final int ColorStateListStyleable_index2 = 2;
    public static final int ColorStateListStyleable_index3 = 3;
    public static final int ColorStateListStyleable_index4 = 4;
    public static final int ColorStateListStyleable_index5 = 5;
    public static final int ColorStateListStyleable_index6 = 6;
    public static final int ColorStateListStyleable_index7 = 7;
    public static final int ColorStateListStyleable_index8 = 8;
    public static final int ColorStateListStyleable_index9 = 9;
    public static final int ColorStateListStyleable_index10 = 10;
    public static final int ColorStateListStyleable_index11 = 11;
    public static final int ColorStateListStyleable_index12 = 12;
    public static final int ColorStateListStyleable_index13 = 13;
    public static final int ColorStateListStyleable_index14 = 14;
    public static final int ColorStateListStyleable_index15 = 15;
    public static final int ColorStateListStyleable_index16 = 16;
    /**
     * These two read the last two entries, 2130969346 and 2130969347.
     */
    public static final int ColorStateListStyleable_index19 = 19;
    public static final int ColorStateListStyleable_index20 = 20;

    /**
     * FontFamilyStyleable_index0 reads 2130968717.
     */
    public static final int FontFamilyStyleable_index0 = 0;
    public static final int FontFamilyStyleable_index1 = 1;
    public static final int FontFamilyStyleable_index2 = 2;

    /**
     * MenuStyleable_index1 reads 2130968838, and MenuStyleable_index8 reads the last entry,
     * 2130969523.
     */
    public static final int MenuStyleable_index1 = 1;
    public static final int MenuStyleable_index2 = 2;
    public static final int MenuStyleable_index3 = 3;
    public static final int MenuStyleable_index4 = 4;
    public static final int MenuStyleable_index5 = 5;
    public static final int MenuStyleable_index6 = 6;
    public static final int MenuStyleable_index7 = 7;
    public static final int MenuStyleable_index8 = 8;

    /**
     * PreferenceStyleable_index4 reads 2130969007, the first entry above 16843194.
     */
    public static final int PreferenceStyleable_index0 = 0;
    public static final int PreferenceStyleable_index1 = 1;
    public static final int PreferenceStyleable_index2 = 2;
    public static final int PreferenceStyleable_index3 = 3;
    public static final int PreferenceStyleable_index4 = 4;
    public static final int PreferenceStyleable_index5 = 5;
    public static final int PreferenceStyleable_index6 = 6;
    public static final int PreferenceStyleable_index7 = 7;
    public static final int PreferenceStyleable_index8 = 8;
    public static final int PreferenceStyleable_index9 = 9;

    /**
     * RecyclerViewStyleable_index2 and RecyclerViewStyleable_index3 read 2130968719 and
     * 2130968721, which ListViewStyleable holds at positions 7 and 9.
     */
    public static final int RecyclerViewStyleable_index0 = 0;
    public static final int RecyclerViewStyleable_index1 = 1;
    public static final int RecyclerViewStyleable_index2 = 2;
    public static final int RecyclerViewStyleable_index3 = 3;
    public static final int RecyclerViewStyleable_index4 = 4;
    public static final int RecyclerViewStyleable_index8 = 8;
    public static final int RecyclerViewStyleable_index9 = 9;

    /**
     * SearchBarStyleable_index1 reads 2130969496.
     */
    public static final int SearchBarStyleable_index0 = 0;
    public static final int SearchBarStyleable_index1 = 1;

    /**
     * These name the same positions as the SearchBarStyleable constants and, since the two arrays
     * match, read the same values.
     */
    public static final int SwitchCompatStyleable_index0 = 0;
    public static final int SwitchCompatStyleable_index1 = 1;

    /**
     * TextInputStyleable_index0 reads 2130969290.
     */
    public static final int TextInputStyleable_index0 = 0;
    public static final int TextInputStyleable_index1 = 1;

    /**
     * ViewPagerStyleable_index0 reads 16844159. In WindowStyleable that value sits at
     * WindowStyleable_index1.
     */
    public static final int ViewPagerStyleable_index0 = 0;
    public static final int ViewPagerStyleable_index1 = 1;

    /**
     * WindowStyleable_index2 reads 2130969108.
     */
    public static final int WindowStyleable_index0 = 0;
    public static final int WindowStyleable_index1 = 1;
    public static final int WindowStyleable_index2 = 2;

    /**
     * These name all twenty-one positions. ConstraintStyleable_index11 and
     * ConstraintStyleable_index12 read 2130969016 and 2130969017, which PreferenceStyleable holds
     * at positions 5 and 6.
     */
    public static final int ConstraintStyleable_index0 = 0;
    public static final int ConstraintStyleable_index1 = 1;
    public static final int ConstraintStyleable_index2 = 2;
    public static final int ConstraintStyleable_index3 = 3;
    public static final int ConstraintStyleable_index4 = 4;
    public static final int ConstraintStyleable_index5 = 5;
    public static final int ConstraintStyleable_index6 = 6;
    public static final int ConstraintStyleable_index7 = 7;
    public static final int ConstraintStyleable_index8 = 8;
    public static final int ConstraintStyleable_index9 = 9;
    public static final int ConstraintStyleable_index10 = 10;
    public static final int ConstraintStyleable_index11 = 11;
    public static final int ConstraintStyleable_index12 = 12;
    public static final int ConstraintStyleable_index13 = 13;
    public static final int ConstraintStyleable_index14 = 14;
    public static final int ConstraintStyleable_index15 = 15;
    public static final int ConstraintStyleable_index16 = 16;
    public static final int ConstraintStyleable_index17 = 17;
    public static final int ConstraintStyleable_index18 = 18;
    public static final int ConstraintStyleable_index19 = 19;
    public static final int ConstraintStyleable_index20 = 20;

    /**
     * Reads 2130969149.
     */
    public static final int MotionStyleable_index0 = 0;

    /**
     * Reads 2130969002.
     */
    public static final int KeyFrameStyleable_index0 = 0;

    /**
     * Reads 2130968663.
     */
    public static final int RangeStyleable_index0 = 0;

    /**
     * These name all ten positions. TransitionStyleable_index4 reads 2130968812, and
     * TransitionStyleable_index5 reads 2130968814.
     */
    public static final int TransitionStyleable_index0 = 0;
    public static final int TransitionStyleable_index1 = 1;
    public static final int TransitionStyleable_index2 = 2;
    public static final int TransitionStyleable_index3 = 3;
    public static final int TransitionStyleable_index4 = 4;
    public static final int TransitionStyleable_index5 = 5;
    public static final int TransitionStyleable_index6 = 6;
    public static final int TransitionStyleable_index7 = 7;
    public static final int TransitionStyleable_index8 = 8;
    public static final int TransitionStyleable_index9 = 9;

    /**
     * These name all eight positions. ColorOverlayStyleable_index0 reads 16843039.
     */
    public static final int ColorOverlayStyleable_index0 = 0;
    public static final int ColorOverlayStyleable_index1 = 1;
    public static final int ColorOverlayStyleable_index2 = 2;
    public static final int ColorOverlayStyleable_index3 = 3;
    public static final int ColorOverlayStyleable_index4 = 4;
    public static final int ColorOverlayStyleable_index5 = 5;
    public static final int ColorOverlayStyleable_index6 = 6;
    public static final int ColorOverlayStyleable_index7 = 7;

    /**
     * These name all twenty-five positions. ScrollStyleable_index21 reads 2130969383, and
     * ScrollStyleable_index24 reads 2130969387.
     */
    public static final int ScrollStyleable_index0 = 0;
    public static final int ScrollStyleable_index1 = 1;
    public static final int ScrollStyleable_index2 = 2;
    public static final int ScrollStyleable_index3 = 3;
    public static final int ScrollStyleable_index4 = 4;
    public static final int ScrollStyleable_index5 = 5;
    public static final int ScrollStyleable_index6 = 6;
    public static final int ScrollStyleable_index7 = 7;
    public static final int ScrollStyleable_index8 = 8;
    public static final int ScrollStyleable_index9 = 9;
    public static final int ScrollStyleable_index10 = 10;
    public static final int ScrollStyleable_index11 = 11;
    public static final int ScrollStyleable_index12 = 12;
    public static final int ScrollStyleable_index13 = 13;
    public static final int ScrollStyleable_index14 = 14;
    public static final int ScrollStyleable_index15 = 15;
    public static final int ScrollStyleable_index16 = 16;
    public static final int ScrollStyleable_index17 = 17;
    public static final int ScrollStyleable_index18 = 18;
    public static final int ScrollStyleable_index19 = 19;
    public static final int ScrollStyleable_index20 = 20;
    public static final int ScrollStyleable_index21 = 21;
    public static final int ScrollStyleable_index22 = 22;
    public static final int ScrollStyleable_index23 = 23;
    public static final int ScrollStyleable_index24 = 24;

    /**
     * AnimationStyleable_index10 reads 16843692.
     */
    public static final int AnimationStyleable_index0 = 0;
    public static final int AnimationStyleable_index1 = 1;
    public static final int AnimationStyleable_index2 = 2;
    public static final int AnimationStyleable_index3 = 3;
    public static final int AnimationStyleable_index4 = 4;
    public static final int AnimationStyleable_index5 = 5;
    public static final int AnimationStyleable_index6 = 6;
    public static final int AnimationStyleable_index7 = 7;
    public static final int AnimationStyleable_index8 = 8;
    public static final int AnimationStyleable_index9 = 9;
    public static final int AnimationStyleable_index10 = 10;
    /**
     * AnimationStyleable_index12 reads 2130968945, and AnimationStyleable_index14 reads
     * 2130969392.
     */
    public static final int AnimationStyleable_index12 = 12;
    public static final int AnimationStyleable_index14 = 14;

    /**
     * Reads 2130969419.
     */
    public static final int SingleAttributeStyleable_index0 = 0;

    /**
     * LargeAttributeStyleable_index3 reads 2130968674, the first of eleven consecutive values that
     * end with 2130968684 at index 13.
     */
    public static final int LargeAttributeStyleable_index0 = 0;
    public static final int LargeAttributeStyleable_index1 = 1;
    public static final int LargeAttributeStyleable_index2 = 2;
    public static final int LargeAttributeStyleable_index3 = 3;
    public static final int LargeAttributeStyleable_index4 = 4;
    public static final int LargeAttributeStyleable_index5 = 5;
    public static final int LargeAttributeStyleable_index6 = 6;
    public static final int LargeAttributeStyleable_index7 = 7;
    public static final int LargeAttributeStyleable_index8 = 8;
    public static final int LargeAttributeStyleable_index9 = 9;
    public static final int LargeAttributeStyleable_index10 = 10;
    public static final int LargeAttributeStyleable_index11 = 11;
    public static final int LargeAttributeStyleable_index12 = 12;
    public static final int LargeAttributeStyleable_index13 = 13;
    public static final int LargeAttributeStyleable_index14 = 14;
    public static final int LargeAttributeStyleable_index15 = 15;
    public static final int LargeAttributeStyleable_index16 = 16;
    public static final int LargeAttributeStyleable_index17 = 17;
    public static final int LargeAttributeStyleable_index18 = 18;
    public static final int LargeAttributeStyleable_index19 = 19;
    public static final int LargeAttributeStyleable_index20 = 20;
    public static final int LargeAttributeStyleable_index21 = 21;
    public static final int LargeAttributeStyleable_index22 = 22;
    public static final int LargeAttributeStyleable_index23 = 23;
    public static final int LargeAttributeStyleable_index24 = 24;
    public static final int LargeAttributeStyleable_index25 = 25;
    public static final int LargeAttributeStyleable_index26 = 26;
    public static final int LargeAttributeStyleable_index27 = 27;
    public static final int LargeAttributeStyleable_index28 = 28;
    public static final int LargeAttributeStyleable_index29 = 29;
    public static final int LargeAttributeStyleable_index30 = 30;
    public static final int LargeAttributeStyleable_index31 = 31;
    public static final int LargeAttributeStyleable_index32 = 32;
    public static final int LargeAttributeStyleable_index33 = 33;
    public static final int LargeAttributeStyleable_index34 = 34;
    public static final int LargeAttributeStyleable_index35 = 35;
    public static final int LargeAttributeStyleable_index36 = 36;
    public static final int LargeAttributeStyleable_index37 = 37;
    public static final int LargeAttributeStyleable_index38 = 38;
    public static final int LargeAttributeStyleable_index39 = 39;
    public static final int LargeAttributeStyleable_index40 = 40;
    public static final int LargeAttributeStyleable_index41 = 41;
    public static final int LargeAttributeStyleable_index42 = 42;
    public static final int LargeAttributeStyleable_index43 = 43;
    public static final int LargeAttributeStyleable_index44 = 44;
    public static final int LargeAttributeStyleable_index45 = 45;
    public static final int LargeAttributeStyleable_index46 = 46;
    public static final int LargeAttributeStyleable_index47 = 47;
    public static final int LargeAttributeStyleable_index48 = 48;
    public static final int LargeAttributeStyleable_index49 = 49;
    public static final int LargeAttributeStyleable_index50 = 50;
    public static final int LargeAttributeStyleable_index51 = 51;
    /**
     * LargeAttributeStyleable_index54 reads 2130969332, and LargeAttributeStyleable_index61 reads
     * the last entry, 2130969356.
     */
    public static final int LargeAttributeStyleable_index54 = 54;
    public static final int LargeAttributeStyleable_index55 = 55;
    public static final int LargeAttributeStyleable_index56 = 56;
    public static final int LargeAttributeStyleable_index57 = 57;
    public static final int LargeAttributeStyleable_index58 = 58;
    public static final int LargeAttributeStyleable_index59 = 59;
    public static final int LargeAttributeStyleable_index60 = 60;
    public static final int LargeAttributeStyleable_index61 = 61;

    /**
     * These are declared before the array they index. Order does not matter, because they are
     * compile-time constants and the array is set when the class is initialized.
     * NavigationStyleable_index2 reads 2130968888.
     */
    public static final int NavigationStyleable_index0 = 0;
    public static final int NavigationStyleable_index1 = 1;
    public static final int NavigationStyleable_index2 = 2;
    

    /**
     * Three entries: 16842804 at position 0, which also leads WindowStyleable and
     * ListViewStyleable, then 2130968887 and 2130968888.
     */
    public static final int[] NavigationStyleable = new int[]
    {
        16842804, 2130968887, 2130968888
    };
}

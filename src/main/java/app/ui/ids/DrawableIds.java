/*
 * Four named int id constants; callers compile their values in directly.
 */
package app.ui.ids;

public final class DrawableIds
{
    public static final int drawableAlpha = 2130837505;
    public static final int drawableBeta = 2130837506;
    public static final int drawableGamma = 2130837521;
    public static final int drawableDelta = 2130837522;
}

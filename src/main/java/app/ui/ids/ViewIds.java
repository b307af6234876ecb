/*
 * Two named int id constants, compiled directly into referencing classes.
 */
package app.ui.ids;

public final class ViewIds
{
    public static final int viewAlpha = 2131361796;
    public static final int viewBeta = 2131361809;
}

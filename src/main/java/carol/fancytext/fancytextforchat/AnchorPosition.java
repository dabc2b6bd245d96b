/*
 * Enumerates None plus nine anchor positions; it carries no fields or behavior.
 */
package carol.fancytext.fancytextforchat;

enum AnchorPosition {
    None, Center, Left, Top, Right, Bottom, TopLeft, TopRight, BottomLeft, BottomRight
}

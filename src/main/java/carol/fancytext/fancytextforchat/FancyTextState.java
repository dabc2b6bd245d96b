package carol.fancytext.fancytextforchat;

/**
 * State of the fancy text screen: the list shown ("fancy", "decor" or "ascii") and the text of
 * each row of each list, by row.
 */
public class FancyTextState {

    public static String mode = "fancy";
    public static String[] fancyResults = new String[FontTable.styles.length];
    public static String[] decorResults = new String[DecorTemplates.templates.length];
    public static String[] asciiResults = new String[0];
    public static int selectedFontIndex = 0;
}

package carol.fancytext.fancytextforchat;

/** The server's fonts, checked against the downloaded ones. */
class FontDownloadListTask extends ItemListTask {

    FontDownloadListTask(FancyFontDownloadActivity activity) {
        super(activity, activity, "Fonts", AppState.selectedText);
    }
}

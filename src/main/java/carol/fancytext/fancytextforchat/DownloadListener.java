package carol.fancytext.fancytextforchat;

/** Hears that a download has landed. */
public interface DownloadListener {
    void onDownloadComplete();
}

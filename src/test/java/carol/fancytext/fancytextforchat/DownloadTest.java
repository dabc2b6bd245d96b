/*
 * Before each test, starts a loopback HTTP server that serves files under stubs/server by request
 * path, points GalleryPaths.serverUrl at it, and stops it afterwards. The tests walk from the
 * editor to the background, texture and font download screens and tap items. settle runs the
 * queued tasks, and the tests then check the marks, the files written, the toasts and what the
 * editor receives through giveBack. Covered cases are a second tap on a downloaded item, a tap
 * while a download is pending, a missing file, a stopped server and no network.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import gallery.data.GalleryPaths;

/** The download screens against the content server's stand-in, served from this machine. */
public class DownloadTest extends AppTest {

    HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below. Backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request path goes under stubs/server, so /textures/list.txt maps to
            // stubs/server/textures/list.txt.
            File file = new File("stubs/server", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets 404. A length of -1 tells HttpServer there is no body, which
            // applies to missing and empty files alike.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Every URL built by GalleryPaths.url reads this static, so list and file fetches go to
        // this server.
        GalleryPaths.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // Stops at once. serverUrl keeps the dead port until the next test's setup rewrites it.
        server.stop(0);
    }

    /**
     * Asks the adapter for a fresh cell instead of reading the one on screen. Font rows are
     * TextViews themselves, while grid cells keep the mark in R.id.title.
     */
    static String mark(android.widget.AdapterView<?> list, int i) {
        android.view.View cell = list.getAdapter().getView(i, null, list);
        return ((TextView) (cell instanceof TextView ? cell : cell.findViewById(R.id.title))).getText().toString();
    }

    @Test
    public void downloadedBackgroundComesFirstInTheEditor() {
        FancyFontTextActivity editor = editor();
        FancyDownloadBGActivity screen = open(editor, R.id.btn_more_bg, FancyDownloadBGActivity.class);
        // The stub server lists two backgrounds, and the one at index 1 is not yet on the device.
        assertEquals(2, screen.gridView.getAdapter().getCount());
        assertEquals("Download", mark(screen.gridView, 1));
        // Only the position matters here, so the view is null. settle then runs the download and
        // what it posts back.
        screen.gridView.performItemClick(null, 1, 1);
        settle();
        File file = new File(AppState.backgroundDir, "srv_bg2.png");
        assertTrue(file.isFile());
        assertEquals("Downloaded", mark(screen.gridView, 1));
        screen.gridView.performItemClick(null, 1, 1);
        // A second tap on a downloaded item only shows a toast and starts no new download.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This Item Already Downloaded!"));
        screen.onBackPressed();
        // Delivers the result the download screen set on finishing to the editor's result handler.
        giveBack(editor, screen);
        // The new file is put at the front of the editor's background list.
        assertEquals(file.getPath(), editor.backgroundList.get(0));
        assertEquals(4, editor.backgroundAdapter.getCount());
    }

    @Test
    public void downloadedTextureComesFirstInTheEditor() {
        FancyFontTextActivity editor = editor();
        FancyDownloadTextureActivity screen = open(editor, R.id.btn_more_textures, FancyDownloadTextureActivity.class);
        screen.gridView.performItemClick(null, 0, 0);
        settle();
        screen.onBackPressed();
        giveBack(editor, screen);
        // The downloaded texture's file path leads the editor's texture list.
        assertEquals(new File(AppState.textureDir, "srv_tex1.png").getPath(), editor.textureList.get(0));
    }

    @Test
    public void downloadedFontSetsTheTextFont() {
        FancyEditTextActivity text = open(editor(), R.id.btn_text, FancyEditTextActivity.class);
        // Counted before the download, because the new font is appended after the bundled ones and
        // so sits at index bundled. With 10 bundled fonts, for example, it sits at 10 and the size
        // becomes 11.
        int bundled = text.fontItems.size();
        FancyFontDownloadActivity screen = open(text, R.id.FontDownloadBtn, FancyFontDownloadActivity.class);
        assertEquals("srv_font2.ttf  (Download)", mark(screen.listView, 1));
        screen.listView.performItemClick(null, 1, 1);
        settle();
        assertEquals("srv_font2.ttf  (Downloaded)", mark(screen.listView, 1));
        screen.onBackPressed();
        giveBack(text, screen);
        assertEquals(bundled + 1, text.fontItems.size());
        // The downloaded item is external, so FontGridAdapter.fontPath resolves it to
        // AppState.selectedText instead of the fontfile assets.
        text.fontGrid.performItemClick(null, bundled, bundled);
        assertEquals(new File(AppState.selectedText, "srv_font2.ttf").getPath(), AppState.defaultFontPath);
    }

    @Test
    public void tapDuringADownloadStillMarksTheDownloadedItem() {
        FancyFontTextActivity editor = editor();
        FancyDownloadBGActivity backgrounds = open(editor, R.id.btn_more_bg, FancyDownloadBGActivity.class);
        // The second tap comes before settle, so both downloads are pending together. The test
        // checks that position 1 still gets marked even though the later tap was on position 0.
        backgrounds.gridView.performItemClick(null, 1, 1);
        backgrounds.gridView.performItemClick(null, 0, 0);
        settle();
        assertEquals("Downloaded", mark(backgrounds.gridView, 1));
        assertFalse(backgrounds.items.get(1).external);
        FancyDownloadTextureActivity textures = open(editor, R.id.btn_more_textures, FancyDownloadTextureActivity.class);
        textures.gridView.performItemClick(null, 1, 1);
        textures.gridView.performItemClick(null, 0, 0);
        settle();
        assertFalse(textures.items.get(1).external);
        // Nested opens go from the editor to the text screen and on to the font download screen.
        FancyFontDownloadActivity fonts = open(open(editor, R.id.btn_text, FancyEditTextActivity.class),
                R.id.FontDownloadBtn, FancyFontDownloadActivity.class);
        fonts.listView.performItemClick(null, 1, 1);
        fonts.listView.performItemClick(null, 0, 0);
        settle();
        assertEquals("srv_font2.ttf  (Downloaded)", mark(fonts.listView, 1));
    }

    @Test
    public void failedDownloadLeavesTheItemToDownload() {
        FancyDownloadBGActivity screen = open(editor(), R.id.btn_more_bg, FancyDownloadBGActivity.class);
        // A name the server lacks makes the handler answer 404 for this item.
        screen.items.get(0).name = "gone.png";
        screen.gridView.performItemClick(null, 0, 0);
        settle();
        assertEquals("Download failed!", ShadowToast.getTextOfLatestToast());
        // A failed download leaves the item marked external and writes no file for it.
        assertTrue(screen.items.get(0).external);
        assertFalse(new File(AppState.backgroundDir, "gone.png").exists());
    }

    @Test
    public void stoppedServerSaysNoData() {
        FancyFontTextActivity editor = editor();
        // Stopped after the editor has opened, so only the list fetch fails. ItemListTask catches
        // the failed read and returns an empty list, which brings up the no-data toast.
        server.stop(0);
        open(editor, R.id.btn_more_bg, FancyDownloadBGActivity.class);
        assertEquals("Sorry! No Data Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkAsksToConnect() {
        FancyFontTextActivity editor = editor();
        // With no active network, NetworkStatus.isConnected is false, so ItemListTask returns null
        // and the listener's onNetworkError runs.
        shadowOf((ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(editor, R.id.btn_more_textures, FancyDownloadTextureActivity.class);
        assertEquals("Please Connect to Internet!", ShadowToast.getTextOfLatestToast());
    }
}

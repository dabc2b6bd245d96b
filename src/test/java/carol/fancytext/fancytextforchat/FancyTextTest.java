/*
 * Robolectric tests for the styled-text screen, which lists typed text in letter styles,
 * decorations and ASCII pieces, and for the dialog that copies, sends or shares one row. screen()
 * opens this screen from the main screen, selects the style list and types the text. row() reads a
 * row's title through the adapter, and choose() taps a row and then a button in the dialog that
 * tap opens. Tests check row counts and contents, the clipboard, toasts and started intents, and
 * that each FontTable style holds 26 entries.
 */
package carol.fancytext.fancytextforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

public class FancyTextTest extends AppTest {

    FancyTextActivity screen(String text) {
        FancyTextActivity screen = open(main(), R.id.btn_fancy_text, FancyTextActivity.class);
        // Tapping fancyImage selects the style list before text is typed; decorImage and
        // asciiImage switch to the other lists later in some tests.
        screen.fancyImage.performClick();
        screen.inputText.setText(text);
        return screen;
    }

    static String row(ListView list, int i) {
        // Builds a fresh row view with getView(i, null, list) instead of reading on-screen
        // children, so rows outside the visible area can be read too.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txttitle)).getText().toString();
    }

    /** Taps the row, then the dialog's option. */
    static void choose(FancyTextActivity screen, int row, int option) {
        screen.listView.performItemClick(null, row, 0);
        // Takes the dialog Robolectric recorded last, so this must run right after the row tap
        // that opens it.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(option).performClick();
    }

    @Test
    public void fancyListShowsTheTextInEveryStyle() {
        FancyTextActivity screen = screen("Hello");
        HashSet<String> rows = new HashSet<String>();
        for (int i = 0; i < screen.listView.getAdapter().getCount(); i++) {
            rows.add(row(screen.listView, i));
        }
        // Rows are gathered into a set, so 24 means 24 distinct renderings of Hello; two styles
        // rendering it the same would lower the count.
        assertEquals(24, rows.size());
        assertTrue(rows.contains("\uD835\uDC21\uD835\uDC1E\uD835\uDC25\uD835\uDC25\uD835\uDC28"));
    }

    @Test
    public void decorAndAsciiListsHoldTheText() {
        FancyTextActivity screen = screen("Hello");
        screen.decorImage.performClick();
        // The decor list has one row per DecorTemplates entry, and row 3 wraps the text between
        // its template's ends.
        assertEquals(DecorTemplates.templates.length, screen.listView.getAdapter().getCount());
        assertEquals("ıllıllı Hello ıllıllı", row(screen.listView, 3));
        screen.asciiImage.performClick();
        int pieces = screen.listView.getAdapter().getCount();
        // The ASCII list holds four pieces, and each must embed the typed text.
        assertEquals(4, pieces);
        for (int i = 0; i < pieces; i++) {
            assertTrue(row(screen.listView, i).contains("Hello"));
        }
    }

    @Test
    public void copyLeavesTheRowOnTheClipboard() {
        FancyTextActivity screen = screen("Hi");
        screen.decorImage.performClick();
        // Row 5 is read before the tap so the clipboard can be compared with exactly what that row
        // showed.
        String text = row(screen.listView, 5);
        choose(screen, 5, R.id.ivcopy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also dismisses the dialog.
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void whatsAppAndShareCarryTheRow() {
        FancyTextActivity screen = screen("Hi");
        String text = row(screen.listView, 0);
        choose(screen, 0, R.id.ivwhatsapp);
        // With no activity answering a WhatsApp send intent, the first try only shows a toast.
        assertEquals("WhatsApp is not installed!", ShadowToast.getTextOfLatestToast());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp");
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new android.content.pm.ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "Send";
        // Registers an activity for an ACTION_SEND text/plain intent aimed at com.whatsapp in the
        // shadow package manager, so the second try finds a handler and starts it with the row
        // text.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(send, whatsApp);
        choose(screen, 0, R.id.ivwhatsapp);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
        choose(screen, 0, R.id.ivshare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share goes through a chooser whose wrapped EXTRA_INTENT carries the same row text.
        assertEquals(text, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyFieldOpensNoDialog() {
        FancyTextActivity screen = screen("");
        screen.listView.performItemClick(null, 0, 0);
        // With empty input, tapping row 0 opens no dialog, so none has been recorded in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void everyStyleRowHoldsAllLettersStyled() {
        for (String[] style : FontTable.styles) {
            assertEquals(26, style.length);
            // Every style must give all 26 letters, and joined together they must not spell plain
            // a to z, so no style is the unchanged alphabet.
            assertTrue(!String.join("", style).equals("abcdefghijklmnopqrstuvwxyz"));
        }
    }
}

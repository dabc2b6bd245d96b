package carol.fancytext.fancytextforchat;

/**
 * Letter styles for the fancy list: each row holds the letters a to z in one Unicode style.
 */
public class FontTable {

    public static String[] styles[] = {
            run(0x1D41A), run(0x1D44E, 'h', 0x210E), run(0x1D482),
            run(0x1D4B6, 'e', 0x212F, 'g', 0x210A, 'o', 0x2134), run(0x1D4EA), run(0x1D51E),
            run(0x1D552), run(0x1D586), run(0x1D5BA), run(0x1D5EE), run(0x1D622), run(0x1D656),
            run(0x1D68A), run(0x24D0), run(0xFF41), run(0x249C), run(0x1F130), run(0x1F150),
            run(0x1F170), run(0x1D400), run(0x1D5D4),
            letters("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀsᴛᴜᴠᴡxʏᴢ"),
            letters("ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz"),
            letters("ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖᑫʳˢᵗᵘᵛʷˣʸᶻ")
    };

    /** 26 consecutive code points from the style's "a"; a letter Unicode keeps elsewhere follows its code point. */
    static String[] run(int first, int... moved) {
        String[] row = new String[26];
        for (int i = 0; i < 26; i++) {
            row[i] = new String(Character.toChars(first + i));
        }
        for (int i = 0; i < moved.length; i += 2) {
            row[moved[i] - 'a'] = new String(Character.toChars(moved[i + 1]));
        }
        return row;
    }

    static String[] letters(String alphabet) {
        return alphabet.codePoints().mapToObj(Character::toString).toArray(String[]::new);
    }
}

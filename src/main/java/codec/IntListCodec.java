package codec;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a stored list of numbers such as "8080,443" into a list and back. app/vpn/ConfigCenter
 * keeps its TCP and UDP port lists in preferences this way.
 */
public final class IntListCodec {

    private IntListCodec() {
    }

    /** The numbers of a comma-separated text, in order. An empty text gives an empty list. */
    public static ArrayList<Integer> parse(String text) {
        ArrayList<Integer> list = new ArrayList<>();
        // Blank parts are skipped, so "" gives an empty list and "8080,,443" gives two numbers. A
        // non-number part throws NumberFormatException.
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                // Spaces around a number are allowed, so " 443" gives 443.
                list.add(Integer.parseInt(part.trim()));
            }
        }
        return list;
    }

    /** The numbers joined by commas, for example "8080,443". */
    public static String join(List<Integer> list) {
        StringBuilder text = new StringBuilder();
        for (Integer value : list) {
            // Commas go only between values. An empty list gives "".
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(value);
        }
        return text.toString();
    }
}

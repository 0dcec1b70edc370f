package escape;

/**
 * Makes text safe inside a single-quoted string literal of a javascript: URL.
 */
public final class StringEscaper {
    private StringEscaper() {
    }

    public static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // WebView percent-decodes a javascript: URL before running it, so a bare % could
                // turn into another character; \x25 reads back as % once the script runs.
                case '%': sb.append("\\x25"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}

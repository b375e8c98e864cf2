package rat.modid.note;

import java.util.Arrays;

public record DeathNoteEntry(String targetName, int seconds, String cause) {
    public static final int MIN_SECONDS = 1;
    public static final int MAX_SECONDS = 3600;

    /**
     * Parses a Death Note page: first word, name, then the time limit in seconds,
     * then the cause ("Steve 40 heart attack"). Returns null if the text has no
     * valid name, time and cause.
     */
    public static DeathNoteEntry parse(String rawText) {
        if (rawText == null) return null;
        // Line breaks become spaces so an entry written over several lines parses as one.
        String text = rawText.replace('\n', ' ').trim();
        if (text.isEmpty()) return null;

        // Splitting on whitespace runs keeps repeated spaces from producing empty words.
        String[] parts = text.split("\\s+");
        // Needs a name, a time and at least one cause word.
        if (parts.length < 3) return null;

        int seconds;
        try {
            seconds = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return null; // word after the name must be the time limit
        }
        // Accepts 1 to 3600 seconds, so at most one hour.
        if (seconds < MIN_SECONDS || seconds > MAX_SECONDS) return null;

        String cause = String.join(" ", Arrays.copyOfRange(parts, 2, parts.length));
        return new DeathNoteEntry(parts[0], seconds, cause);
    }
}

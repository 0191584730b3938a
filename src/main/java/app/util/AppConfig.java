package app.util;

/**
 * The option chosen on the language screen: "0" for all videos, "1" to "9" for one language.
 */
public class AppConfig {

    public static String selectedOption = "0";
}

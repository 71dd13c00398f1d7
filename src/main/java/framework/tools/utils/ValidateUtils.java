/*
 * Holds the compiled regex checks for a typed password and email address; each method gives false
 * for null and otherwise whether the whole input matches.
 */
package framework.tools.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what the user types.
 */
public class ValidateUtils {
    /** Letters and digits only ("请输入6-12位字母或数字"); the length is checked apart. */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }
}

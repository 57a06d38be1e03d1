// Stand-in for XDroidMvp's RegexUtils (cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}

package net.duohuo.magappx.chat.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampUtil {
    /** HH:mm for a time of today, with the date before it otherwise. */
    public static String getTime(long timeMillis) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date time = new Date(timeMillis);
        String pattern = day.format(time).equals(day.format(new Date())) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }
}

package net.duohuo.magappx.main;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The main screen is outside this code; the chat reads its safety keywords from here.
 */
public class IndexTabActivity {
    public static String[] keyWords = Ioc.getApplicationContext().getResources().getStringArray(R.array.chat_safe_keywords);
}

/*
 * Reads three site settings from string resources when an instance is built. It goes through the
 * application context that Ioc holds, so it can only be built after MagApplication.onCreate has
 * called Ioc.initApplication.
 */
package net.duohuo.magappx;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The site's settings, shipped as string resources.
 */
public class SiteConfig {
    public String make_friends_domain;
    public String pay_column_domain;
    public String chat_safe_keyword_remain_word;

    public SiteConfig() {
        Context context = Ioc.getApplicationContext();
        make_friends_domain = context.getString(R.string.make_friends_domain);
        pay_column_domain = context.getString(R.string.pay_column_domain);
        chat_safe_keyword_remain_word = context.getString(R.string.chat_safe_keyword_remain_word);
    }
}

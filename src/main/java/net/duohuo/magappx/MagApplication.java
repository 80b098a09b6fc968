package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.AlertIDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * The app's start: hands the application to Ioc, sets the dialog implementation and initialises
 * Fresco before any FrescoImageView is inflated.
 */
public class MagApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        Ioc.bind(IDialog.class, new AlertIDialog());
        Fresco.initialize(this);
    }
}

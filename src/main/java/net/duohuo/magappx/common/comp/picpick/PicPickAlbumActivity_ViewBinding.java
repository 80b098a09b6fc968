/*
 * Binds PicPickAlbumActivity's layout views to its fields and click handlers, then undoes that
 * binding. The constructor looks up each view by id under a root view, casts it where the activity
 * field needs a specific type, stores it on the activity and attaches a debounced click listener
 * that calls an activity method. Each clickable view is also kept here so unbind can detach its
 * listener. unbind may run only once per binding, since the first call clears target.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class PicPickAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private PicPickAlbumActivity target;

  /**
   * These references exist so unbind can remove listeners; the back icon has no activity field, so
   * backView is its only handle.
   */
  private View prevView;
  private View pickView;
  private View naviTitleView;
  private View arrowView;
  private View radioButtonView;
  private View backView;

  public PicPickAlbumActivity_ViewBinding(PicPickAlbumActivity target) {
    // The window's decor view is the root, so any id in the activity's content can be found; the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PicPickAlbumActivity_ViewBinding(final PicPickAlbumActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception if the id is absent, and the quoted description
    // names the field in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.preview_view, "field 'prev' and method 'preView'");
    target.prev = Utils.castView(view, R.id.preview_view, "field 'prev'", TextView.class);
    prevView = view;
    // Debouncing drops repeated taps that arrive in quick succession, so preView is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preView();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick, "field 'pickv' and method 'onPickClick'");
    target.pickv = Utils.castView(view, R.id.pick, "field 'pickv'", TextView.class);
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitleV' and method 'onClickNaviTitle'");
    target.naviTitleV = Utils.castView(view, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    naviTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNaviTitle();
      }
    });
    // The arrow and the title both call onClickNaviTitle, so tapping either one has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.arrow, "field 'arrowV' and method 'onClickNaviTitle'");
    target.arrowV = Utils.castView(view, R.id.arrow, "field 'arrowV'", DhCheckBox.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNaviTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButtonCheck'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonCheck();
      }
    });
    // This view is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onChangeView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeView();
      }
    });
  }

  @Override
  public void unbind() {
    PicPickAlbumActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.prev = null;
    target.pickv = null;
    target.naviTitleV = null;
    target.arrowV = null;
    target.radioButton = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    prevView.setOnClickListener(null);
    prevView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    naviTitleView.setOnClickListener(null);
    naviTitleView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

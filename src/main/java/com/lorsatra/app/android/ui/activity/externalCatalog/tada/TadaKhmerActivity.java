/*
 * Shows the Khmer landing screen for one external catalog item. Its buttons open a site view or
 * switch to another language's screen. The item arrives as a JSON string extra in onCreate and is
 * re-serialized into every Intent it starts, under the same key, so the next screen can rebuild it
 * the same way. The view binding delivers clicks to onButtonClick, which routes them by view id to
 * openSite or changeLanguage.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog.tada;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem;
import com.lorsatra.app.android.common.Enum.TadaType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.externalCatalog.ViewSiteActivity;

public class TadaKhmerActivity extends BaseActivity {
  /**
   * Remains null if the launching Intent had no extras; openSite and changeLanguage serialize it
   * regardless.
   */
  private ExternalCatalogItem mExternalCatalogItem;

  @BindView(R.id.btn_book)
  ImageButton mIbBook;

  @BindView(R.id.iv_img_ride)
  ImageView mIvDiscover;

  @BindView(R.id.iv_img_need_ride)
  ImageView mIvFollow;

  @BindView(R.id.tvLangEn)
  TextView mTvLangEn;

  @BindView(R.id.tvLangKh)
  TextView mTvLangKh;

  @BindView(R.id.tvLangJp)
  TextView mTvLangJp;

  @BindView(R.id.tvLangCh)
  TextView mTvLangCh;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // Bundle.getString yields null for a missing key, so a sender that uses another key leaves
      // the item unparsed from a null string.
      String extCatObj = extras.getString("int_ext_cat_obj");
      mExternalCatalogItem =
          GsonProvider.getShared().fromJson(extCatObj, ExternalCatalogItem.class);
    }
  }

  @OnClick({
      R.id.btn_book, R.id.iv_img_need_ride, R.id.iv_img_ride, R.id.tvLangCh, R.id.tvLangEn,
      R.id.tvLangJp, R.id.tvLangKh
  })
  void onButtonClick(View v) {
    // tvLangKh is bound but has no case here, so tapping the current language does nothing. Each
    // image view passes a TadaType name, for example FOLLOW for iv_img_need_ride.
    switch (v.getId()) {
      case R.id.btn_book:
        openSite(TadaType.BOOK.name());
        break;
      case R.id.iv_img_ride:
        openSite(TadaType.DISCOVER.name());
        break;
      case R.id.iv_img_need_ride:
        openSite(TadaType.FOLLOW.name());
        break;
      case R.id.tvLangCh:
        changeLanguage("zh");
        break;
      case R.id.tvLangEn:
        changeLanguage("en");
        break;
      case R.id.tvLangJp:
        // any unmatched code falls through to the Japanese screen
        changeLanguage("");
        break;
    }
  }

  private void changeLanguage(String language) {
    // Serialized first so it survives into the next screen. finish only schedules this activity to
    // close, so the startActivity call below still goes through.
    String extCatObj = GsonProvider.getShared().toJson(mExternalCatalogItem);
    finish();
    if (language.equals("en")) {
      Intent intent = new Intent(this, TadaEnglishActivity.class);
      intent.putExtra("int_ext_cat_obj", extCatObj);
      startActivity(intent);
    } else if (language.equals("km")) {
      // The km branch would restart this same Khmer screen, but no click in this class passes km.
      Intent intent = new Intent(this, TadaKhmerActivity.class);
      intent.putExtra("int_ext_cat_obj", extCatObj);
      startActivity(intent);
    } else if (language.equals("zh")) {
      Intent intent = new Intent(this, TadaChineseActivity.class);
      intent.putExtra("int_ext_cat_obj", extCatObj);
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, TadaJapaneseActivity.class);
      intent.putExtra("int_ext_cat_obj", extCatObj);
      startActivity(intent);
    }
  }

  /**
   * Keeps this screen open behind the site view and sends the link type as a second extra with the
   * item.
   */
  private void openSite(String tadaType) {
    String extCatObj = GsonProvider.getShared().toJson(mExternalCatalogItem);
    Intent intent = new Intent(this, ViewSiteActivity.class);
    intent.putExtra("int_ext_cat_obj", extCatObj);
    intent.putExtra("int_tada_type", tadaType);
    startActivity(intent);
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_tada_landing_kh;
  }
}

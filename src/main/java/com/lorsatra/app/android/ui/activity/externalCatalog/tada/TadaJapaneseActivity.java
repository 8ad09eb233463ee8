/*
 * Shows the Japanese landing screen for one external catalog item. From here the user can open a
 * site view or reopen the same screen in another language. onCreate rebuilds the item from a JSON
 * string extra. Every outgoing Intent carries the item back out, re-serialized under the same key,
 * so the language screens and ViewSiteActivity share one string format. Clicks reach onButtonClick
 * through the view binding and are routed by view id.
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

public class TadaJapaneseActivity extends BaseActivity {
  /**
   * Stays null when the starting Intent has no extras, and is passed to toJson in that case too.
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
      // The key must match the one senders use; Bundle.getString returns null when the key is
      // missing.
      String extCatObj = extras.getString("int_ext_cat_obj");
      mExternalCatalogItem =
          GsonProvider.getShared().fromJson(extCatObj, ExternalCatalogItem.class);
    }
  }

  @OnClick({
      R.id.btn_book, R.id.iv_img_need_ride, R.id.iv_img_ride, R.id.tvLangCh, R.id.tvLangEn,
      R.id.tvLangKh, R.id.tvLangJp
  })
  void onButtonClick(View v) {
    // A click on tvLangJp is bound but matches no case, so it does nothing on this screen. The
    // three image views open the site with a TadaType name as a plain string, for example BOOK for
    // btn_book.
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
      case R.id.tvLangKh:
        changeLanguage("km");
        break;
    }
  }

  private void changeLanguage(String language) {
    // The item is serialized before finish. finish only queues this activity to close, so the
    // startActivity below still runs from it and the new screen replaces this one.
    String extCatObj = GsonProvider.getShared().toJson(mExternalCatalogItem);
    finish();
    if (language.equals("en")) {
      Intent intent = new Intent(this, TadaEnglishActivity.class);
      intent.putExtra("int_ext_cat_obj", extCatObj);
      startActivity(intent);
    } else if (language.equals("km")) {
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
   * Unlike changeLanguage, this leaves the current screen open beneath the site view and adds the
   * link type as a second extra next to the item.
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
    return R.layout.activity_tada_landing_jap;
  }
}

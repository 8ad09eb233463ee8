/*
 * Shows the English landing screen for an ExternalCatalogItem passed as JSON under
 * int_ext_cat_obj. The book, discover and follow views open the item in ViewSiteActivity with a
 * TadaType name. The Khmer, Japanese and Chinese labels replace this screen with the matching
 * variant. Each hand-off serializes the item again with the shared Gson instance.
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
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.externalCatalog.ViewSiteActivity;

public class TadaEnglishActivity extends BaseActivity {

    /**
     * Filled by a view binding, which also sends clicks on the listed ids to onButtonClick.
     */
    @BindView(R.id.iv_img_ride)            ImageView                  mIvDiscover;
    @BindView(R.id.iv_img_need_ride)       ImageView                  mIvFollow;
    @BindView(R.id.btn_book)               ImageButton                mIbBook;

    @BindView(R.id.tvLangEn)               TextView                   mTvLangEn;
    @BindView(R.id.tvLangKh)               TextView                   mTvLangKh;
    @BindView(R.id.tvLangJp)               TextView                   mTvLangJp;
    @BindView(R.id.tvLangCh)               TextView                   mTvLangCh;

    /**
     * Decoded in onCreate, or left null without extras. It is forwarded to the next screen either
     * way.
     */
    private ExternalCatalogItem mExternalCatalogItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras the item stays null, and later hand-offs pass the JSON literal null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extCatJsonStr = extras.getString("int_ext_cat_obj");
            mExternalCatalogItem = GsonProvider.getShared().fromJson(extCatJsonStr, ExternalCatalogItem.class);
        }
    }

    @OnClick({R.id.btn_book, R.id.iv_img_need_ride, R.id.iv_img_ride,
            R.id.tvLangEn, R.id.tvLangKh, R.id.tvLangJp, R.id.tvLangCh})
    void onButtonClick(View v) {
        // tvLangEn is bound for clicks but has no case here, so a tap on it reaches default and
        // nothing happens.
        switch (v.getId()) {
            case R.id.btn_book: {
                openSite(com.lorsatra.app.android.common.Enum.TadaType.BOOK.name());
                break;
            }
            case R.id.iv_img_need_ride: {
                openSite(com.lorsatra.app.android.common.Enum.TadaType.FOLLOW.name());
                break;
            }
            case R.id.iv_img_ride: {
                openSite(com.lorsatra.app.android.common.Enum.TadaType.DISCOVER.name());
                break;
            }
            case R.id.tvLangKh: {
                changeLanguage("km");
                break;
            }
            case R.id.tvLangJp: {
                // This value fits none of the named branches in changeLanguage, so the final
                // branch starts TadaJapaneseActivity.
                changeLanguage("");
                break;
            }
            case R.id.tvLangCh: {
                // Routed to TadaChineseActivity through the zh branch.
                changeLanguage("zh");
                break;
            }

            default:break;
        }
    }

    /**
     * The JSON is built first, then finish is called. finish only schedules the close, so the new
     * activity starts and this screen is not kept behind it on the back stack.
     */
    private void changeLanguage(String lang) {
        String extCatJsonStr = GsonProvider.getShared().toJson(mExternalCatalogItem);
        finish();

        // Branches compare exact, case-sensitive keys, and any unmatched value lands on the
        // Japanese screen.
        if (lang.equals("en")){
            Intent intent = new Intent(TadaEnglishActivity.this, TadaEnglishActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else if (lang.equals("km")){
            Intent intent = new Intent(TadaEnglishActivity.this, TadaKhmerActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else if (lang.equals("zh")){
            Intent intent = new Intent(TadaEnglishActivity.this, TadaChineseActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TadaEnglishActivity.this, TadaJapaneseActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        }
    }

    /**
     * This screen stays open, so going back from ViewSiteActivity returns here. The type is an
     * enum constant's name, for example DISCOVER.
     */
    private void openSite(String type) {
        String extCatJsonStr = GsonProvider.getShared().toJson(mExternalCatalogItem);

        Intent intent = new Intent(TadaEnglishActivity.this, ViewSiteActivity.class);
        intent.putExtra("int_ext_cat_obj", extCatJsonStr);
        intent.putExtra("int_tada_type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResourceId() {
        // English variant of the layout; the Chinese screen uses activity_tada_landing_chin.
        return R.layout.activity_tada_landing;
    }
}

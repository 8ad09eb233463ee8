/*
 * Shows the Chinese landing screen for an ExternalCatalogItem that arrives as JSON under
 * int_ext_cat_obj. Taps on the book, discover and follow views open the item in ViewSiteActivity
 * along with a TadaType name. Taps on language labels close this screen and start the matching
 * language variant, passing the same item. Each hand-off serializes the item again with the shared
 * Gson instance.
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

public class TadaChineseActivity extends BaseActivity {
    /**
     * Filled by TadaChineseActivity_ViewBinding, which also routes clicks on these views to
     * onButtonClick.
     */
    @BindView(R.id.iv_img_ride)            ImageView                  mIvDiscover;
    @BindView(R.id.iv_img_need_ride)       ImageView                  mIvFollow;
    @BindView(R.id.btn_book)               ImageButton                mIbBook;

    @BindView(R.id.tvLangEn)               TextView                   mTvLangEn;
    @BindView(R.id.tvLangKh)               TextView                   mTvLangKh;
    @BindView(R.id.tvLangJp)               TextView                   mTvLangJp;
    @BindView(R.id.tvLangCh)               TextView                   mTvLangCh;

    /**
     * Stays null when the launching intent has no extras. Gson then writes it as the JSON literal
     * null when it is passed on.
     */
    private ExternalCatalogItem mExternalCatalogItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extCatJsonStr = extras.getString("int_ext_cat_obj");
            mExternalCatalogItem = GsonProvider.getShared().fromJson(extCatJsonStr, ExternalCatalogItem.class);
        }
    }

    @OnClick({R.id.btn_book, R.id.iv_img_need_ride, R.id.iv_img_ride,
            R.id.tvLangEn, R.id.tvLangKh, R.id.tvLangJp, R.id.tvLangCh})
    void onButtonClick(View v) {
        // tvLangCh is bound for clicks but has no case below, so a tap on it falls to default and
        // does nothing.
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
            case R.id.tvLangEn: {
                changeLanguage("en");
                break;
            }
            case R.id.tvLangKh: {
                changeLanguage("km");
                break;
            }
            case R.id.tvLangJp: {
                // This value matches none of the named branches in changeLanguage, so the final
                // branch starts TadaJapaneseActivity.
                changeLanguage("");
                break;
            }

            default:break;
        }
    }

    /**
     * Serializes the item first, then finishes. finish only schedules the close, so startActivity
     * still runs, and the old screen leaves the back stack instead of language variants piling up.
     */
    private void changeLanguage(String lang) {
        String extCatJsonStr = GsonProvider.getShared().toJson(mExternalCatalogItem);
        finish();

        // The key is chosen by exact, case-sensitive equality, and any other value goes to
        // TadaJapaneseActivity.
        if (lang.equals("en")){
            Intent intent = new Intent(TadaChineseActivity.this, TadaEnglishActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else if (lang.equals("km")){
            Intent intent = new Intent(TadaChineseActivity.this, TadaKhmerActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else if (lang.equals("zh")){
            Intent intent = new Intent(TadaChineseActivity.this, TadaChineseActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TadaChineseActivity.this, TadaJapaneseActivity.class);
            intent.putExtra("int_ext_cat_obj", extCatJsonStr);
            startActivity(intent);
        }
    }

    /**
     * Unlike a language switch, this keeps the screen open, so going back from ViewSiteActivity
     * returns here. The type is the enum constant's name, for example BOOK.
     */
    private void openSite(String type) {
        String extCatJsonStr = GsonProvider.getShared().toJson(mExternalCatalogItem);

        Intent intent = new Intent(TadaChineseActivity.this, ViewSiteActivity.class);
        intent.putExtra("int_ext_cat_obj", extCatJsonStr);
        intent.putExtra("int_tada_type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResourceId() {
        // Chinese variant of the landing layout; the English screen returns activity_tada_landing.
        return R.layout.activity_tada_landing_chin;
    }
}

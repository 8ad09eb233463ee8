/*
 * Builds the chat sticker catalogue. Twelve loader methods each return a fresh list of StickerInfo
 * pairs. Each pair ties a compiled drawable id to a name string spelled exactly like that
 * drawable's resource name. loadSticker(Context, String) goes the other way: it turns such a name
 * back into a drawable id at runtime through the Resources name lookup, and falls back to a fixed
 * drawable when nothing matches. Callers reach every method through the single eagerly built
 * instance from getInstance(). No method reads or writes a field, so they can be called in any
 * order and any number of times.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;

import com.lorsatra.app.android.R;

import java.util.ArrayList;

/**
 * The class is final and its constructor is private, so the object in sInstance is the only
 * instance. A new sticker set needs a loader whose name strings match the drawable names exactly.
 * Otherwise the name lookup below returns the fallback for those stickers.
 */
public final class StickerHelper {

    /**
     * This is created during class initialisation, which the JVM runs once, so every getInstance()
     * call returns this same object without locking. The object holds no other state.
     */
    private static final StickerHelper sInstance = new StickerHelper();

    /**
     * Private, so no code outside this class can make a second instance.
     */
    private StickerHelper() {
    }

    /**
     * Set 1 has eight entries. Each call builds a new ArrayList, so a caller may sort, filter or
     * append to its copy without affecting any other caller or later call.
     */
    public ArrayList<StickerInfo> loadSticker1() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        // List order follows add order, so index i holds the entry numbered i + 1. The name
        // argument repeats the drawable's resource name character for character, which is what
        // lets loadSticker(Context, String) map a stored name back to a drawable.
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_1, "stk_1_sq_face_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_2, "stk_1_sq_face_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_3, "stk_1_sq_face_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_4, "stk_1_sq_face_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_5, "stk_1_sq_face_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_6, "stk_1_sq_face_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_7, "stk_1_sq_face_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_1_sq_face_8, "stk_1_sq_face_8"));

        // Nothing in this class keeps a reference to the returned list.
        return stickerInfoArrayList;
    }

    /**
     * Set 2 is the largest, with 54 entries numbered 1 to 54 without gaps. For example,
     * loadSticker2().get(9) is the entry named stk_2_cir_face_10, because index 9 is the tenth
     * add.
     */
    public ArrayList<StickerInfo> loadSticker2() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_1, "stk_2_cir_face_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_2, "stk_2_cir_face_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_3, "stk_2_cir_face_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_4, "stk_2_cir_face_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_5, "stk_2_cir_face_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_6, "stk_2_cir_face_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_7, "stk_2_cir_face_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_8, "stk_2_cir_face_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_9, "stk_2_cir_face_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_10, "stk_2_cir_face_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_11, "stk_2_cir_face_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_12, "stk_2_cir_face_12"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_13, "stk_2_cir_face_13"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_14, "stk_2_cir_face_14"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_15, "stk_2_cir_face_15"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_16, "stk_2_cir_face_16"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_17, "stk_2_cir_face_17"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_18, "stk_2_cir_face_18"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_19, "stk_2_cir_face_19"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_20, "stk_2_cir_face_20"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_21, "stk_2_cir_face_21"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_22, "stk_2_cir_face_22"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_23, "stk_2_cir_face_23"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_24, "stk_2_cir_face_24"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_25, "stk_2_cir_face_25"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_26, "stk_2_cir_face_26"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_27, "stk_2_cir_face_27"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_28, "stk_2_cir_face_28"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_29, "stk_2_cir_face_29"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_30, "stk_2_cir_face_30"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_31, "stk_2_cir_face_31"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_32, "stk_2_cir_face_32"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_33, "stk_2_cir_face_33"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_34, "stk_2_cir_face_34"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_35, "stk_2_cir_face_35"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_36, "stk_2_cir_face_36"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_37, "stk_2_cir_face_37"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_38, "stk_2_cir_face_38"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_39, "stk_2_cir_face_39"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_40, "stk_2_cir_face_40"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_41, "stk_2_cir_face_41"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_42, "stk_2_cir_face_42"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_43, "stk_2_cir_face_43"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_44, "stk_2_cir_face_44"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_45, "stk_2_cir_face_45"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_46, "stk_2_cir_face_46"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_47, "stk_2_cir_face_47"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_48, "stk_2_cir_face_48"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_49, "stk_2_cir_face_49"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_50, "stk_2_cir_face_50"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_51, "stk_2_cir_face_51"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_52, "stk_2_cir_face_52"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_53, "stk_2_cir_face_53"));
        // This is the last entry, at index 53.
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_2_cir_face_54, "stk_2_cir_face_54"));

        // The caller owns this list. Its size is 54, against 8 for set 1, so any grid or pager
        // sized from a set must read size() rather than assume a fixed count.
        return stickerInfoArrayList;
    }

    /**
     * Set 3 has eight entries laid out like set 1, so the list's size is 8 and its indexes run 0
     * to 7.
     */
    public ArrayList<StickerInfo> loadSticker3() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_1, "stk_3_gb_face_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_2, "stk_3_gb_face_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_3, "stk_3_gb_face_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_4, "stk_3_gb_face_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_5, "stk_3_gb_face_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_6, "stk_3_gb_face_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_7, "stk_3_gb_face_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_3_gb_face_8, "stk_3_gb_face_8"));

        return stickerInfoArrayList;
    }

    /**
     * Set 4 has eight entries. Each id comes from an R.drawable constant fixed at build time, so
     * building the list does no resource lookup.
     */
    public ArrayList<StickerInfo> loadSticker4() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_1, "stk_4_lion_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_2, "stk_4_lion_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_3, "stk_4_lion_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_4, "stk_4_lion_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_5, "stk_4_lion_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_6, "stk_4_lion_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_7, "stk_4_lion_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_4_lion_8, "stk_4_lion_8"));

        return stickerInfoArrayList;
    }

    /**
     * Set 5 has eight entries. As with every loader here, each call allocates nine new objects:
     * the list and eight entries.
     */
    public ArrayList<StickerInfo> loadSticker5() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_1, "stk_5_girl_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_2, "stk_5_girl_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_3, "stk_5_girl_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_4, "stk_5_girl_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_5, "stk_5_girl_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_6, "stk_5_girl_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_7, "stk_5_girl_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_5_girl_8, "stk_5_girl_8"));

        return stickerInfoArrayList;
    }

    /**
     * Set 6 has eight entries, with names and ids kept in the same 1 to 8 order.
     */
    public ArrayList<StickerInfo> loadSticker6() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_1, "stk_6_gl_hair_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_2, "stk_6_gl_hair_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_3, "stk_6_gl_hair_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_4, "stk_6_gl_hair_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_5, "stk_6_gl_hair_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_6, "stk_6_gl_hair_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_7, "stk_6_gl_hair_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_6_gl_hair_8, "stk_6_gl_hair_8"));

        return stickerInfoArrayList;
    }

    /**
     * Set 7 has twelve entries. Numbers 10 to 12 are added after 9, so list order is numeric
     * rather than the order a sort by name would give, where stk_7_cow_10 sorts before
     * stk_7_cow_2.
     */
    public ArrayList<StickerInfo> loadSticker7() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_1, "stk_7_cow_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_2, "stk_7_cow_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_3, "stk_7_cow_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_4, "stk_7_cow_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_5, "stk_7_cow_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_6, "stk_7_cow_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_7, "stk_7_cow_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_8, "stk_7_cow_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_9, "stk_7_cow_9"));
        // From index 9 on, two-digit numbers follow the same pattern. When editing, keep the name
        // string and the R constant identical. A mismatch is not caught at build time and only
        // shows up as the fallback drawable in loadSticker(Context, String).
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_10, "stk_7_cow_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_11, "stk_7_cow_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_7_cow_12, "stk_7_cow_12"));

        return stickerInfoArrayList;
    }

    /**
     * Set 8 has twelve entries, at indexes 0 to 11.
     */
    public ArrayList<StickerInfo> loadSticker8() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_1, "stk_8_granny_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_2, "stk_8_granny_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_3, "stk_8_granny_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_4, "stk_8_granny_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_5, "stk_8_granny_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_6, "stk_8_granny_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_7, "stk_8_granny_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_8, "stk_8_granny_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_9, "stk_8_granny_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_10, "stk_8_granny_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_11, "stk_8_granny_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_8_granny_12, "stk_8_granny_12"));

        return stickerInfoArrayList;
    }

    /**
     * Set 9 has fifteen entries. get(14) is the last one, named stk_9_wf_15.
     */
    public ArrayList<StickerInfo> loadSticker9() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_1, "stk_9_wf_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_2, "stk_9_wf_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_3, "stk_9_wf_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_4, "stk_9_wf_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_5, "stk_9_wf_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_6, "stk_9_wf_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_7, "stk_9_wf_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_8, "stk_9_wf_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_9, "stk_9_wf_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_10, "stk_9_wf_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_11, "stk_9_wf_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_12, "stk_9_wf_12"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_13, "stk_9_wf_13"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_14, "stk_9_wf_14"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_9_wf_15, "stk_9_wf_15"));

        return stickerInfoArrayList;
    }

    /**
     * Set 10 has twelve entries.
     */
    public ArrayList<StickerInfo> loadSticker10() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_1, "stk_10_eyes_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_2, "stk_10_eyes_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_3, "stk_10_eyes_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_4, "stk_10_eyes_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_5, "stk_10_eyes_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_6, "stk_10_eyes_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_7, "stk_10_eyes_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_8, "stk_10_eyes_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_9, "stk_10_eyes_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_10, "stk_10_eyes_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_11, "stk_10_eyes_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_10_eyes_12, "stk_10_eyes_12"));

        return stickerInfoArrayList;
    }

    /**
     * Set 11 has fifteen entries, the same count as set 9.
     */
    public ArrayList<StickerInfo> loadSticker11() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_1, "stk_11_zaneta_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_2, "stk_11_zaneta_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_3, "stk_11_zaneta_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_4, "stk_11_zaneta_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_5, "stk_11_zaneta_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_6, "stk_11_zaneta_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_7, "stk_11_zaneta_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_8, "stk_11_zaneta_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_9, "stk_11_zaneta_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_10, "stk_11_zaneta_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_11, "stk_11_zaneta_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_12, "stk_11_zaneta_12"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_13, "stk_11_zaneta_13"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_14, "stk_11_zaneta_14"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_11_zaneta_15, "stk_11_zaneta_15"));

        return stickerInfoArrayList;
    }

    /**
     * Set 12 has twelve entries. Across all twelve loaders there are
     * 8+54+8+8+8+8+12+12+15+12+15+12 = 172 entries.
     */
    public ArrayList<StickerInfo> loadSticker12() {
        ArrayList<StickerInfo> stickerInfoArrayList = new ArrayList<>();
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_1, "stk_12_dog_1"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_2, "stk_12_dog_2"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_3, "stk_12_dog_3"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_4, "stk_12_dog_4"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_5, "stk_12_dog_5"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_6, "stk_12_dog_6"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_7, "stk_12_dog_7"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_8, "stk_12_dog_8"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_9, "stk_12_dog_9"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_10, "stk_12_dog_10"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_11, "stk_12_dog_11"));
        stickerInfoArrayList.add(new StickerInfo(R.drawable.stk_12_dog_12, "stk_12_dog_12"));

        return stickerInfoArrayList;
    }

    /**
     * Maps a sticker name to a drawable id by asking Resources for an identifier of type drawable
     * under the context's package name. A name taken from a loader's list, such as stk_4_lion_3,
     * is looked up by the same name its drawable was built with. A name with no matching drawable
     * yields the fallback instead, so the result is never 0 and callers need not check for a
     * missing resource.
     */
    public int loadSticker(final Context context, String txt) {
        // getIdentifier searches by name at runtime, which is slower than reading an R constant.
        // It returns 0 when no resource with that name and type exists.
        int resourceId = context.getResources().getIdentifier(txt, "drawable", context.getPackageName());
        // 0 is never a valid resource id, so it marks a failed lookup.
        if (resourceId == 0) {
            // The fallback gives callers an id they can pass straight to an image view. For
            // example, a mistyped name such as stk_4_lion_33 ends up here.
            resourceId = R.drawable.ic_menu_transport;
        }
        // This is either the found id or the fallback, and both are nonzero.
        return resourceId;
    }

    /**
     * Returns the single instance; callers must use this because the constructor is private.
     */
    public static StickerHelper getInstance() {
        return sInstance;
    }
}

package com.lorsatra.app.android.service

/**
 * Job ids for the JobIntentService subclasses. The services take these values for their own
 * UNIQUE_JOB_ID constants.
 */
object ServiceJobId {
    const val RECEIVER_CANCEL = 1337
    const val RECEIVER_UPDATE = 1338
    const val LANG_CHANGE = 1339
    const val SAVE_FAVORITE = 1340
    const val PINK_PACK_ACCEPT = 1341
    const val PINK_PACK_FAILURE = 1342
    const val DEAL_LIKE = 1343
    const val DEAL_UN_LIKE = 1344
    const val BALANCE_UPDATE = 1345
    const val DASHBOARD_DATA = 1346
    const val EXP_INVALID_PINK_PACKS = 1347
    const val IN_APP_PAYMENT = 1348

    const val REMOVE_FAVORITE = 1441
}

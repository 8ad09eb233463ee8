// Stand-in for OnRecordListener of the record-view library (com.devlomi.record-view, not served here).
package com.devlomi.record_view;

/** What a hold-to-record gesture ends in. */
public interface OnRecordListener {
    void onStart();

    /** The finger slid away, so the recording was thrown away. */
    void onCancel();

    /** The recording is kept; RecordView.getRecordFile() names it. */
    void onFinish(long recordTime);

    /** Released within a second: nothing is kept. */
    void onLessThanSecond();
}

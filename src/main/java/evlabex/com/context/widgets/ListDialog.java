/*
 * AlertDialog builder that fills its item list from either a string-array resource or a plain
 * string array. Each string is shown in the app's list row layout, and taps go to the given click
 * listener. Both overloads return the builder so calls can be chained, and a later call replaces
 * the earlier adapter.
 */
package evlabex.com.context.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import evlabex.com.simfonie.R;

public class ListDialog extends AlertDialog.Builder {


    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * The listener's which argument is the tapped row's position, in the array's order.
     */
    public ListDialog setArray(int arrayId, final DialogInterface.OnClickListener clickListener) {

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getContext(), R.layout.layout_list_dialog_simfonie);

        for (String key : getContext().getResources().getStringArray(arrayId)) {
            arrayAdapter.add(key);
        }

        this.setAdapter(arrayAdapter, clickListener);


        return this;
    }

    public ListDialog setArray(String[] strings, final DialogInterface.OnClickListener clickListener) {

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getContext(), R.layout.layout_list_dialog_simfonie);

        for (String key : strings) {
            arrayAdapter.add(key);
        }

        this.setAdapter(arrayAdapter, clickListener);


        return this;
    }


}

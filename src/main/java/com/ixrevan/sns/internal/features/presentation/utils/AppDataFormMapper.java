/*
 * Converts an application data field into a form item. A Select field becomes a select control
 * with its options and a preselected value; a Text field becomes a plain text item. Both kinds
 * carry the "appdata" tag.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.AppData;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormFieldOption;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class AppDataFormMapper {
    /**
     * Default-argument entry point. When bit 0 of the mask is set, fieldId was omitted and becomes
     * null.
     */
    public static FormItem toFormItem$default(AppData.Field field, String fieldId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fieldId = null;
        }
        return toFormItem(field, fieldId);
    }

    /**
     * fieldId is used as the field id for Select fields only. Text fields ignore it.
     */
    public static final FormItem toFormItem(AppData.Field field, String fieldId) {
        FormItem formItem;
        if (field instanceof AppData.Field.Select) {
            AppData.Field.Select select = (AppData.Field.Select) field;
            Iterable options = select.getOptions();
            // Presizes the list to the option count when options is a Collection, or to 10
            // otherwise.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (AppData.Field.Select.Option option : (Iterable<AppData.Field.Select.Option>) options) {
                items.add(new FormFieldOption(option.getKey(), option.getTitle(), null, 4, null));
            }
            FormField formField = new FormField(fieldId, select.getLabel(), null, null, null, null, null, null, items, null, 764, null);
            // getOrNull yields null for an index outside the list, so selectedIndex 5 with three
            // options, or -1, leaves the select with no chosen value.
            FormFieldOption selected = (FormFieldOption) CollectionsKt.getOrNull(items, select.getSelectedIndex());
            formItem = new FormItem.Select(formField, "appdata", selected != null ? selected.getValue() : null, false, null, 24, null);
        } else if (field instanceof AppData.Field.Text) {
            // The text value is converted with toString before it is stored.
            formItem = new FormItem.Text(((AppData.Field.Text) field).getValue().toString(), "appdata");
        } else {
            // Any other Field subtype raises an exception instead of producing a form item.
            throw new NoWhenBranchMatchedException();
        }
        return formItem;
    }
}

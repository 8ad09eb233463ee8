/*
 * Backs a language picker: it keeps a fixed list of four languages and the selected index, and
 * applies a change only after the server accepts a profile edit. The starting selection comes from
 * the locale manager in init, and currentLanguage is looked up from selectedAt by index into
 * _languages. changeLanguage blocks a second submit with isLoading, runs the request on the IO
 * dispatcher and reports the result once through updateUiModel. hasLanguageChanged compares that
 * looked-up language with the snapshot taken at creation.
 */
package com.lorsatra.app.android.activity.languageswitch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.account.EditProfileRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.UserService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class LanguageViewModel : ViewModel() {
    private val userService: UserService = HttpService.get().userService

    /**
     * selectedAt holds positions in this list, so reordering it changes which language a stored
     * index means.
     */
    private val _languages = listOf(
        LanguageInfoItem("km", R.string.txt_lang_type_3, R.drawable.ic_flag_lang_kh), // 0
        LanguageInfoItem("en", R.string.txt_lang_type_1, R.drawable.ic_flag_lang_gb), // 1
        LanguageInfoItem("zh", R.string.txt_lang_type_2, R.drawable.ic_flag_lang_cn), // 2
        LanguageInfoItem("th", R.string.txt_lang_type_4, R.drawable.ic_flag_lang_th) // 3
    )

    /**
     * Only the Chinese flag differs from _languages; selection and currentLanguage never read this
     * list.
     */
    private val _languageListV3 = listOf(
        LanguageInfoItem("km", R.string.txt_lang_type_3, R.drawable.ic_flag_lang_kh),
        LanguageInfoItem("en", R.string.txt_lang_type_1, R.drawable.ic_flag_lang_gb),
        LanguageInfoItem("zh", R.string.txt_lang_type_2, R.drawable.ic_v3_flag_china),
        LanguageInfoItem("th", R.string.txt_lang_type_4, R.drawable.ic_flag_lang_th)
    )

    val languages: LiveData<List<LanguageInfoItem>> = MutableLiveData(_languages)
    val languagesV3: LiveData<List<LanguageInfoItem>> = MutableLiveData(_languageListV3)
    /**
     * Starts at 0, so the first entry counts as selected until the value posted in init arrives.
     */
    val selectedAt = MutableLiveData(0)
    /**
     * Without the rename, this property's getter and the isLoading() function below would both
     * compile to isLoading() on the JVM and clash.
     */
    @get:JvmName("isLoadingLiveData")
    val isLoading = MutableLiveData(false)

    val currentLanguage: LiveData<LanguageInfoItem> = Transformations.map(selectedAt) {
        _languages[it]
    }

    val updateUiModel: SingleLiveEvent<LanguageUpdateUiModel> = SingleLiveEvent()

    /**
     * Snapshot of the language that was active when this ViewModel was created.
     * Compared against [currentLanguage] to detect whether a language change was made.
     */
    private var initialLanguage: LanguageInfoItem? = null

    init {
        // Select the language currently configured in the locale manager, if it is one of the known ones.
        LorsaTraApplication.localeManager.language?.let { code ->
            val index = _languages.indexOfFirst { it.languageTag == code }
            // If the configured code is not listed, selectedAt stays 0 and initialLanguage stays
            // null, so hasLanguageChanged returns true once currentLanguage has a value.
            if (index >= 0) {
                selectedAt.postValue(index)
                initialLanguage = _languages[index]
            }
        }
    }

    // ── Public helpers ──────────────────────────────────────────────────────────

    /**
     * Returns `true` when the current language differs from the language active when this screen opened.
     */
    fun hasLanguageChanged(): Boolean = initialLanguage != currentLanguage.value

    /**
     * currentLanguage is a Transformations.map, so its value is only kept current while it has an
     * active observer.
     */
    fun changeLanguage(context: Context, language: LanguageInfoItem) {
        if (isLoading.value == true) {
            Timber.d("changeLanguage: blocked, request already in-flight")
            return
        }
        // With no selection yet, the call does nothing and isLoading stays false.
        val currentIndex = selectedAt.value ?: return
        // Compares against the applied selection, so picking the language already shown sends no
        // request.
        if (_languages[currentIndex] == language) {
            Timber.d("changeLanguage: blocked, same language already selected")
            return
        }
        // The flag is set on the calling thread before the request starts, so the check in
        // changeLanguage sees it at once.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val request = EditProfileRequest(
                EditProfileRequest.Request(
                    Utils.getCusId(LorsaTraApplication.instance),
                    "language",
                    null,
                    language.languageTag
                )
            )
            try {
                val response = userService.editProfile(request).response
                if (response == null) {
                    updateUiModel.postValue(LanguageUpdateUiModel.Error("Unable to change language"))
                    return@launch
                }
                // The locale changes only when the server returns status "success", and selectedAt
                // is updated only after the locale manager has the new tag.
                if (response.status == "success") {
                    synchronized(this@LanguageViewModel) {
                        LorsaTraApplication.localeManager.setNewLocale(context, language.languageTag)
                    }
                    updateUiModel.postValue(LanguageUpdateUiModel.Success(response.message.orEmpty()))
                    selectedAt.postValue(_languages.indexOf(language))
                } else {
                    updateUiModel.postValue(LanguageUpdateUiModel.Error(response.message ?: "Unable to change language"))
                }
            } catch (ex: HttpException) {
                ex.printStackTrace()
                updateUiModel.postValue(LanguageUpdateUiModel.Error("[HttpException]\nUnable to change language", ex))
            } catch (ex: IOException) {
                ex.printStackTrace()
                updateUiModel.postValue(LanguageUpdateUiModel.Error("[IOException]\nUnable to change language", ex))
            } finally {
                // Runs on every path, including the early return for a null response, so the guard
                // at the top of changeLanguage is always released.
                isLoading.postValue(false)
            }
        }
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

}

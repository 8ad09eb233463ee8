/*
 * Shows a paged notification history list, drawn by an Epoxy controller and fed by the view
 * model's `notifications` LiveData. A success result either rebuilds, replaces or appends to the
 * list, depending on the view model's `isRefresh` flag. A failure shows a dialog and records the
 * throwable. Pages are requested on view creation, on pull-to-refresh and by an endless scroll
 * listener, each wrapped in `doOnConnected`. The fragment also passes the default notification
 * channel's enabled state to the controller on attach and resume, opens system settings on
 * request, and routes item taps to in-app or external link handling.
 */
package com.lorsatra.app.android.activity.notificationhistory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.applink.AppLinkModuleRegistry
import com.lorsatra.app.android.activity.applink.DeepLinkDelegate
import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker
import com.lorsatra.app.android.api.data.bill.NotificationHistory
import com.lorsatra.app.android.common.fadeOut
import com.lorsatra.app.android.common.colors.Colors
import com.lorsatra.app.android.common.network.doOnConnected
import com.lorsatra.app.android.common.notification.NotificationChannelManager
import com.lorsatra.app.android.common.scroll.NewEndlessRecyclerViewScrollListener
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.FragmentNotificationHistoryBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.epoxy.controller.NotificationHistoryController

class NotificationHistoryFragment : Fragment() {

    private var _binding: FragmentNotificationHistoryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding: FragmentNotificationHistoryBinding
        get() = _binding!!

    private val viewModel: NotificationHistoryViewModel by viewModels()

    private var endlessScrollListener: NewEndlessRecyclerViewScrollListener? = null

    private var notificationChannelManager: NotificationChannelManager? = null
    /**
     * Enabled state seen at the last attach or resume, compared in onResume to detect a switch to
     * disabled.
     */
    private var previousNotificationStatus: Boolean? = null

    private val controller: NotificationHistoryController = NotificationHistoryController()

    private fun isNotificationEnabled(): Boolean {
        // Falls back to true when no channel manager exists, which is the case before onAttach and
        // after onDestroy.
        return notificationChannelManager?.isDefaultChannelEnabled() ?: true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationChannelManager = NotificationChannelManager(context)
        controller.setNotificationEnabled(isNotificationEnabled())
        // Seeding this means the first onResume scrolls only if the state really changed; left
        // null, any disabled state would count as a change.
        previousNotificationStatus = isNotificationEnabled()
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationChannelManager = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationHistoryBinding.inflate(inflater, container, false)
        createRecyclerView()
        return binding.root
    }

    private fun createRecyclerView() {
        binding.swipeRefreshLayout.setColorSchemeColors(Colors.colorPrimary(requireContext()))

        val layoutManager = LinearLayoutManager(requireContext())
        with(binding.epoxyRecyclerView) {
            this.layoutManager = layoutManager
            this.setController(controller)
            this.setHasFixedSize(true)
            // Kept in a field so handleNotificationSuccess can reset its paging state after a
            // refresh.
            endlessScrollListener = object :
                NewEndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int) {
                    this@NotificationHistoryFragment.doOnConnected {
                        // Clears the pull-to-refresh spinner, since a page load is not a refresh.
                        binding.swipeRefreshLayout.isRefreshing = false
                        viewModel.fetchNotifications(
                            page = page
                        )
                    }

                }
            }
            endlessScrollListener?.let {
                addOnScrollListener(it)
            }
        }

        // Pull-to-refresh stays disabled and the progress bar visible until the first result
        // arrives, in either the success or the failure branch.
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per view and captured by the item click listener below.
        val registry = AppLinkModuleRegistry()
        val deepLinkDelegate = DeepLinkDelegate(registry)
        controller.listener = object : NotificationHistoryController.NotificationHistoryListener {
            override fun onNotificationItemClick(item: NotificationHistory) {
                openInAppDeepLink(deepLinkDelegate, item)
            }

            override fun onEnableNotification() {
                val intent = Intent().apply {
                    // From API 26 the app's own notification settings screen exists. Earlier
                    // versions fall back to the app details screen, addressed by a `package:` URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                    } else {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:" + context?.packageName)
                    }
                }
                context?.startActivity(intent)
            }
        }

        with(viewModel.notifications) {
            observe(viewLifecycleOwner) { result ->
                if (result is ResultOf.Success) {
                    handleNotificationSuccess(items = result.value)
                }
                // Re-enabling pull-to-refresh here is the only retry path after a failed load.
                if (result is ResultOf.Failure) {
                    binding.swipeRefreshLayout.isEnabled = true
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.progressBar.fadeOut()
                    val exception: Throwable? = result.throwable
                    showSingleActionDialog(
                        title = getString(R.string.alert),
                        message = getString(R.string.message_notification_failed)
                    )
                    CoreServices.crash.record(exception)
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            doOnConnected {
                viewModel.fetchNotifications(
                    refresh = true
                )
            }

        }
        // Initial load with default arguments, repeated each time the view is created, for example
        // when returning from the back stack.
        doOnConnected {
            viewModel.fetchNotifications()
        }
    }

    /**
     * Does nothing for items without a link. A link this app cannot handle opens in another app
     * only if some activity resolves it. A link the app handles is turned into intents by
     * LocalAppLinkInvoker.
     */
    private fun openInAppDeepLink(deepLinkDelegate: DeepLinkDelegate, item: NotificationHistory) {
        val deepLink = item.link ?: return

        if (!deepLinkDelegate.supportsUri(deepLink)) {
            // Deep link not supported by this app, try to open it externally
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            val resolvedActivityList =
                requireContext().packageManager.queryIntentActivities(intent, 0)
            when {
                resolvedActivityList.isEmpty() -> {
                    // There's no app on the phone to support
                }

                else -> {
                    startActivity(intent)
                }
            }
            return
        }

        // App link is handled by this app
        val context = requireContext()
        val deepLinkResult = LocalAppLinkInvoker.createDeepLinkResult(
            context,
            deepLink
        ) ?: return

        val taskStackBuilder = deepLinkResult.taskStackBuilder
        // Prefers the last intent of the task stack, which is the destination screen; for a stack
        // of 3 intents that is `intents[2]`. Falls back to the result's single intent when there
        // is no stack.
        val targetIntent = taskStackBuilder?.let { it.intents[it.intentCount - 1] }.takeIf {
            it != null
        } ?: deepLinkResult.intent.takeIf { it != null }
        if (targetIntent != null) {
            startActivity(targetIntent)
        }
    }

    private fun handleNotificationSuccess(items: List<NotificationHistory>) {
        with(binding) {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.isRefreshing = false
            progressBar.fadeOut()
        }

        // Fewer than 10 items means no further page follows
        controller.hasNextItems = items.size >= 10

        // The branches are checked in order. An empty page outside a refresh only rebuilds models,
        // so the `hasNextItems = false` just set takes effect. A refresh replaces the list, even
        // with an empty result, and resets the scroll listener so paging restarts from the
        // beginning. Any other page is appended.
        when {
            items.isEmpty() && !viewModel.isRefresh -> {
                controller.requestModelBuild()
            }

            viewModel.isRefresh -> {
                endlessScrollListener?.resetState()
                controller.setData(items = items)
                // Clearing the flag makes the following page results append instead of replacing
                // the list.
                viewModel.isRefresh = false
            }

            else -> {
                controller.addData(items = items)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A new listener is built by createRecyclerView when the view is recreated.
        endlessScrollListener = null
        controller.listener = null
    }

    override fun onResume() {
        super.onResume()
        val notificationEnableStatus = isNotificationEnabled()
        controller.setNotificationEnabled(notificationEnableStatus)

        // Only a change from enabled to disabled scrolls to the top, for example previous true and
        // now false. The scroll is posted to the message queue, so the inner `_binding` check
        // covers a view destroyed before the post runs.
        if (notificationEnableStatus != previousNotificationStatus && !notificationEnableStatus) {
            _binding ?: return
            binding.epoxyRecyclerView.post {
                _binding?.apply {
                    epoxyRecyclerView.smoothScrollToPosition(0)
                }
            }
        }
        previousNotificationStatus = isNotificationEnabled()
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationHistoryFragment()
    }

}

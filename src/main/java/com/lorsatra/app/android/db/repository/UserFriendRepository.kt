/*
 * Runs friend database work on the IO dispatcher inside the lifecycle owner's coroutine scope and
 * reports results through callbacks. Writes take entities directly, while reads pass through the
 * friend mapper and return API Friend objects. Because the scope is tied to the lifecycle, pending
 * work is cancelled once the owner is destroyed, and its callbacks then never run.
 */
package com.lorsatra.app.android.db.repository

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.dao.EntityDao
import com.lorsatra.app.android.db.dao.UserFriendDao
import com.lorsatra.app.android.db.entity.userfriend.UserFriendEntity
import com.lorsatra.app.android.db.mapper.EntityMapper
import com.lorsatra.app.android.db.mapper.userfriend.UserFriendEntityMapper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class UserFriendRepository @JvmOverloads constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val userFriendDao: UserFriendDao = EntityDao.getUserFriendDao(),
    private val userFriendMapper: UserFriendEntityMapper = EntityMapper.USER_FRIEND_ENTITY
) {

    private val scope: LifecycleCoroutineScope = lifecycleOwner.lifecycle.coroutineScope
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Runs the dao block in a coroutine and passes its result to the callback.
     * If an exception occurs, the callback is invoked with a failure holding the exception.
     */
    private inline fun <R> resultCallTo(
        crossinline callback: (ResultOf<R>) -> Unit,
        crossinline block: suspend () -> R
    ) {
        scope.launch(dispatcher) {
            val result = try {
                block.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only the dao block is covered here; cancellation is passed on.
                callback.invoke(ResultOf.Failure(null, e))
                // Returning here skips the success call, so the callback runs exactly once.
                return@launch
            }
            // This call sits outside the try, so an exception thrown by the callback escapes the
            // coroutine instead of causing a second callback with a Failure. Callbacks run on an
            // IO thread, not the main thread.
            callback.invoke(ResultOf.Success(result))
        }
    }

    /**
     * There is no callback, and failures are only logged. Each call launches its own coroutine on
     * the multi-threaded IO dispatcher, so a clear followed by an upsert is not guaranteed to run
     * in that order.
     */
    fun clearFriends() {
        scope.launch(dispatcher) {
            try {
                Timber.i("started clear user friend list")
                userFriendDao.clearAll()
                Timber.i("user friends have been cleared")
            } catch (e: Exception) {
                Timber.e(e, "Unable to clear user friend list")
            }
        }
    }

    fun upsertFriends(
        friends: List<UserFriendEntity>,
        callback: (ResultOf<Unit>) -> Unit
    ) {
        resultCallTo(callback) {
            userFriendDao.upsertAll(friends)
        }
    }

    fun getFriends(
        callback: (ResultOf<List<Friend>>) -> Unit
    ) {
        resultCallTo(callback) {
            // The mapping runs inside the block too, so a mapping exception reaches the callback
            // as a Failure, just like a dao error.
            userFriendMapper.mapFrom(userFriendDao.findAll())
        }
    }
}

/*
 * Builds Looper handlers whose messages can be asynchronous, reaching the async factory or
 * constructor by reflection. It wraps an async main-looper handler as a coroutine dispatcher.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerCompat {
    /**
     * Built on first access to the object; any failure leaves the dispatcher null instead of
     * failing initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createHandler(looper = Looper.getMainLooper(), async = true).asCoroutineDispatcher(
            name = null
        )
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Synchronous requests use the public constructor on every API level.
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Asynchronous handlers are created reflectively
            val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                // Below API 28, Boolean::class.java resolves to primitive boolean, matching the
                // hidden constructor's signature.
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (noSuchMethodException: NoSuchMethodException) {
                // Without that constructor, the result falls back to a synchronous Handler.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}

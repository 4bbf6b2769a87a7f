package app.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 *
 * 指定活动可以使用 [I] 类型的输入进行调用并产生 [O] 类型的输出的契约。
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {

    /**
     * Create an intent that can be used to start an Activity for result
     *
     * 创建一个可用于启动 Activity 以获得结果的意图
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /** The result API's forms: it hands in the activity the launcher belongs to. */
    override fun createIntent(context: Context, input: I): Intent = createIntent(context as ComponentActivity, input)

    override fun getSynchronousResult(context: Context, input: I) =
        getSynchronousResult(context as ComponentActivity, input)?.let { ActivityResultContract.SynchronousResult(it.value) }

    /**
     * 同步结果
     */
    class SynchronousResult<T>(val value: T)

    /**
     * An immediate result for [input], or null if there is none
     *
     * [input] 的立即结果，没有时返回 null
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        /**
         * Returning null means no immediate result, so the intent is launched and parseResult
         * gives the output; subclasses override this to answer without launching.
         */
        return null
    }

    /**
     * Convert the result code and intent to [O]
     *
     * 将结果代码和意图转换为 [O]
     */
    abstract override fun parseResult(resultCode: Int, intent: Intent?): O
}

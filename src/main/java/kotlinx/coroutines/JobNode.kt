package kotlinx.coroutines

/**
 * A completion handler node kept in the list of a [Job].
 */
internal abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {

    /**
     * The cast throws unless the job is a JobSupport.
     */
    override fun dispose() = (job as JobSupport).removeNode(this)

    override val list: NodeList?
        get() = null

    override val isActive: Boolean
        get() = true
}

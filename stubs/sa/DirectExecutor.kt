// Firebase's direct executor: runs each task at once, on the caller's thread.
package sa

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

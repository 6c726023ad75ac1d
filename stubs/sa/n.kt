// Firebase's direct executor under its minified name: runs each task at once, on the caller's thread.
package sa

import java.util.concurrent.Executor

enum class n : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

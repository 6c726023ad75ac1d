// A merged library lambda under its minified name; kind 3 is Remote Config's "defaults stored"
// continuation, which ends with an empty result.
package com.applovin.exoplayer2

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c0_2(private val kind: Int) : SuccessContinuation<bd.ConfigContainer, Void> {
    override fun then(result: bd.ConfigContainer?): Task<Void> = Tasks.forResult(null)
}

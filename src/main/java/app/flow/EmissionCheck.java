/*
 * A step function whose (count, element) shape suits CoroutineContext.fold. For each element of an
 * emitting context, it checks the same-keyed element of the collector's context and counts
 * matches. Job elements are matched by walking up from the emitting job through scope coroutines,
 * and a job that resolves anywhere else throws. This keeps emissions in the collecting coroutine.
 * Any other mismatched element sets the count to Integer.MIN_VALUE.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class EmissionCheck extends Lambda implements Function2 {
   public final SafeCollector<?> collector;

   public EmissionCheck(SafeCollector<?> collector) {
      super(2);
      this.collector = collector;
   }

   @Override
   public final Object invoke(Object count, Object element) {
      return this.invoke(((Number)count).intValue(), (CoroutineContext.Element)element);
   }

   public final Integer invoke(int count, CoroutineContext.Element element) {
      CoroutineContext.Key<?> key = element.getKey();
      int result = count;
      CoroutineContext.Element collectElement = this.collector.collectContext.get(key);
      Job collectJob;
      Job job;
      // Entering scopes such as coroutineScope gives the emitter a different Job, so jobs are
      // compared by ancestry rather than identity.
      if (key == Job.Key) {
         collectJob = (Job)collectElement;
         Job emissionJob = (Job)element;

         // Walk up through scope coroutines until the collector's job or any other job is reached.
         while(true) {
            if (emissionJob != null) {
               // The walk stops at the collector's job or at the first job that is not a
               // ScopeCoroutine, because only scope coroutines are looked through.
               if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                  break;
               }

               kotlinx.coroutines.ChildHandle parentHandle = ((kotlinx.coroutines.internal.ScopeCoroutine<?>)emissionJob).getParentHandle$kotlinx_coroutines_core();
               if (parentHandle != null) {
                  emissionJob = parentHandle.getParent();
                  continue;
               }
            }

            // A scope coroutine with no parent handle ends the walk with null, which matches only
            // when the collector context has no job either.
            emissionJob = null;
            break;
         }

         job = emissionJob;
         if (emissionJob != collectJob) {
            String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
            throw new IllegalStateException(message);
         }

         // A matched null job adds nothing; for example, count 2 stays 2.
         if (job != null) {
            result = count + 1;
         }
      } else if (element != collectElement) {
         // Integer.MIN_VALUE marks a mismatch. Each later match adds only 1, so the total stays
         // negative for any real context size.
         result = Integer.MIN_VALUE;
      } else {
         // The same element instance in both contexts counts as one match; for example, count 1
         // becomes 2.
         result = count + 1;
      }

      return result;
   }
}

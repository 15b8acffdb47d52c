/*
 * A three-argument function of arity 3 that ignores its arguments and always returns null.
 */
package coroutines.select

import functions.ThreeArgFunction
import lambdas.ArityLambda

object NoOpFunction3: ThreeArgFunction, ArityLambda(3) {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return null
    }
}

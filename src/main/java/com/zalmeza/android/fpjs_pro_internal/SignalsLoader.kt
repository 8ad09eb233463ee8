/*
 * On invoke, calls SignalNamesSource.invokeStatic with the owner and values from AbiHolder.seed to
 * get a list of names, then hands that list to the owner's holder to resolve.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SignalsLoader(
    private val owner: SignalNamesSource
) : () -> List<String> {
    override fun invoke(): List<String> {
        return load()
    }

    @Suppress("unchecked_cast")
    fun load(): List<String> {
        return owner.abiHolder.let { holder ->
            // The first and fifth arguments are read before the fourth and sixth.
            val firstSeed = AbiHolder.seed()
            val secondSeed = AbiHolder.seed()
            val expectedNames =
                SignalNamesSource.invokeStatic(
                    firstSeed,
                    arrayOf(owner),
                    1423730058,
                    AbiHolder.seed(),
                    secondSeed,
                    AbiHolder.seed(),
                    -1423730058,
                ) as List<String>

            DeviceCheck.throwToAvoidFinallyReOrderingDuringInlining()

            // The !! makes a null from resolve throw NullPointerException instead of being
            // returned.
            holder.resolve(expectedNames)!!
        }
    }
}

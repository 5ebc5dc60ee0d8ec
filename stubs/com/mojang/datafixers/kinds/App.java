// Stand-in for DataFixerUpper's App: a type A applied to the type constructor F.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}

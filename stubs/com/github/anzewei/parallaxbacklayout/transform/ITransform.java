// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout), which the registry does
// not serve: the type of the custom slide effect that setLayoutType takes (the app passes null).
package com.github.anzewei.parallaxbacklayout.transform;

public interface ITransform {
}

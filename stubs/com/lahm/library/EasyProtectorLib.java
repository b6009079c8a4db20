// Stand-in for easy-protector (com.lahm.library), which the registry does not serve: a device
// check. It finds no Xposed framework, so it disables nothing and answers false.
package com.lahm.library;

public class EasyProtectorLib {

    public static boolean checkXposedExistAndDisableIt() {
        return false;
    }
}

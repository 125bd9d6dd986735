/*
 * Contract through which the application's onCreate hands its MyApplication instance to the root
 * component.
 */
package app.di;

import app.vivo.care.core.MyApplication;

public interface ApplicationInjector {
    void injectApplication(MyApplication application);
}

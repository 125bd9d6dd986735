/*
 * Holds one service together with its row position for a services list. Both values are fixed at
 * construction. The Kotlin null check throws at once if Java code passes a null service.
 */
package services;

import app.base.BaseViewModel;
import app.vivo.care.domain.service.ServiceModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One service row: the service and its position.
 */
public final class ServiceItem extends BaseViewModel {
    private final ServiceModel service;
    private final int position;

    public ServiceItem(ServiceModel service, int position) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.position = position;
    }

    public final ServiceModel getService() {
        return this.service;
    }

    public final int getPosition() {
        return this.position;
    }
}

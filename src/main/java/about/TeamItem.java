/*
 * Wraps one Team as a BaseViewModel so a team row's layout can bind it; the constructor rejects a
 * null team before storing it.
 */
package about;

import app.base.BaseViewModel;
import app.vivo.care.domain.about.Team;

import kotlin.jvm.internal.Intrinsics;

/**
 * One team member row of the about-us screen.
 */
public final class TeamItem extends BaseViewModel {
    private final Team team;

    public TeamItem(Team team) {
        Intrinsics.checkNotNullParameter(team, "team");
        this.team = team;
    }

    public final Team getTeam() {
        return this.team;
    }
}

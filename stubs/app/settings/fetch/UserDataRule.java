package app.settings.fetch;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's matching rule (automatic advanced matching, not served): a rule
 * name, the regex a value must match (empty: any) and the hints a field must show. rules holds the
 * rules in force; Companion.constructRules reads them from the app settings' JSON, one entry a
 * rule: {"name": {"regex": "...", "hints": "hint1,hint2"}}.
 */
public final class UserDataRule {
    public static final Set<UserDataRule> rules = new LinkedHashSet<>();
    public static final Companion Companion = new Companion();

    public final String ruleName;
    public final String regex;
    public final List<String> hints;

    public UserDataRule(String ruleName, String regex, List<String> hints) {
        this.ruleName = ruleName;
        this.regex = regex;
        this.hints = hints;
    }

    public static final class Companion {

        private Companion() {
        }

        public void constructRules(JSONObject json) {
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject rule = json.optJSONObject(name);
                if (rule == null) {
                    continue;
                }
                String hints = rule.optString("hints");
                List<String> hintList = hints.isEmpty() ? new ArrayList<>() : Arrays.asList(hints.split(","));
                rules.add(new UserDataRule(name, rule.optString("regex"), hintList));
            }
        }
    }
}

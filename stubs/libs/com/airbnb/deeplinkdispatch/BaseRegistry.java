// Stand-in for BaseRegistry of DeepLinkDispatch 5.x. The app's generated AppLinkModuleRegistry calls the 5.0
// constructor (entries, match index, String[] of configurable path segments); the served deeplinkdispatch-base 5.1.0
// takes a Set there, and the registry's generated match index is empty. So this registry matches a link against its
// own route list: same scheme and host, and path segments that are equal or fill a {name} placeholder (a trailing
// slash aside). The values of the placeholders are handed to the served DeepLinkEntry, whose getParameters(uri) then
// gives them back.
package com.airbnb.deeplinkdispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseRegistry {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    private final List<DeepLinkEntry> registeredDeepLinks;
    private final List<Route> routes = new ArrayList<>();

    public BaseRegistry(List<DeepLinkEntry> registeredDeepLinks, byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.registeredDeepLinks = Collections.unmodifiableList(new ArrayList<>(registeredDeepLinks));
        for (DeepLinkEntry entry : registeredDeepLinks) {
            DeepLinkUri template = DeepLinkUri.parse(entry.getUriTemplate());
            if (template == null) {
                throw new IllegalArgumentException("Not a link: " + entry.getUriTemplate());
            }
            routes.add(new Route(entry, template));
        }
    }

    public final List<DeepLinkEntry> getRegisteredDeepLinks() {
        return registeredDeepLinks;
    }

    /**
     * The entry whose route the link follows, with its placeholders filled; null if none does. Where several routes
     * fit, the one with the fewest placeholders wins, so "a/b" is taken before "a/{x}"; among equals the first listed.
     */
    public final DeepLinkEntry idxMatch(DeepLinkUri uri) {
        if (uri == null) {
            return null;
        }
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(uri);
            if (params != null && (best == null || route.placeholders < best.placeholders)) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            return null;
        }
        best.entry.setParameters(uri, bestParams);
        return best.entry;
    }

    private static final class Route {
        final DeepLinkEntry entry;
        final String scheme;
        final Pattern host;
        final List<String> hostNames = new ArrayList<>();
        final List<Pattern> segments = new ArrayList<>();
        final List<List<String>> segmentNames = new ArrayList<>();
        int placeholders;

        Route(DeepLinkEntry entry, DeepLinkUri template) {
            this.entry = entry;
            this.scheme = template.scheme();
            this.host = compile(template.host(), hostNames);
            for (String segment : withoutTrailingSlash(template.pathSegments())) {
                List<String> names = new ArrayList<>();
                segments.add(compile(segment, names));
                segmentNames.add(names);
            }
        }

        /** The segment as a pattern: literal text, and one group for each {name}. */
        private Pattern compile(String text, List<String> names) {
            StringBuilder regex = new StringBuilder();
            Matcher m = PLACEHOLDER.matcher(text);
            int at = 0;
            while (m.find()) {
                regex.append(Pattern.quote(text.substring(at, m.start()))).append("(.+?)");
                names.add(m.group(1));
                placeholders++;
                at = m.end();
            }
            regex.append(Pattern.quote(text.substring(at)));
            return Pattern.compile(regex.toString());
        }

        Map<String, String> match(DeepLinkUri uri) {
            if (!scheme.equalsIgnoreCase(uri.scheme())) {
                return null;
            }
            List<String> path = withoutTrailingSlash(uri.pathSegments());
            if (path.size() != segments.size()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            if (!fill(host, hostNames, uri.host(), params)) {
                return null;
            }
            for (int i = 0; i < segments.size(); i++) {
                if (!fill(segments.get(i), segmentNames.get(i), path.get(i), params)) {
                    return null;
                }
            }
            return params;
        }

        /** A trailing slash (or a bare host's root) gives an empty last segment; the route is the same without it. */
        private static List<String> withoutTrailingSlash(List<String> path) {
            return !path.isEmpty() && path.get(path.size() - 1).isEmpty() ? path.subList(0, path.size() - 1) : path;
        }

        private static boolean fill(Pattern pattern, List<String> names, String value, Map<String, String> params) {
            Matcher m = pattern.matcher(value);
            if (!m.matches()) {
                return false;
            }
            for (int g = 0; g < names.size(); g++) {
                params.put(names.get(g), m.group(g + 1));
            }
            return true;
        }
    }
}

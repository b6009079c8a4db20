/*
 * Two lists of apps, a boutique list and a recommended list. Their item classes are separate but
 * hold the same three strings: a name, a cover and an Android link.
 */
package com.priveria.weipa.ui.welfare;

import java.util.List;

public class AppList {
    public List<BoutiqueListDTO> boutiqueList;
    public List<RecommendListDTO> recommendList;

    public static class BoutiqueListDTO {
        public String name;
        public String cover;
        public String androidLink;
    }

    public static class RecommendListDTO {
        public String name;
        public String cover;
        public String androidLink;
    }
}

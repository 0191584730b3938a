package app.ads.grid;

import h.c.e.b0.b;

import java.util.List;

/**
 * Server reply for the exit-dialog ad grid. A success value of 1 marks a usable reply, and
 * categories may be null.
 */
public class AdsResponse {
        @b("categoryData")
        private List<AdsCategory> categories;
        @b("success")
        private int success;
        public List<AdsCategory> getCategories() {
            return categories;
        }

        public int getSuccess() { return success; }

        public static class AdsCategory {
            @b("Name")
            private String name;

            @b("grid_Id")
            private String gridId;

            @b("Image")
            private String image;

            @b("AppUrl")
            private String appUrl;


            public String getName() {
                return name;
            }

            public String getImage() { return image; }

            public String getAppUrl() {
                return appUrl;
            }
        }
}

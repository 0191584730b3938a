/*
 * Gson model for the grid-ads reply: a success flag and a list of ad categories, each with a name,
 * image URL and app URL mapped from the JSON keys in the annotations.
 */
package app.ads.grid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponse {
        @SerializedName("categoryData")
        private List<AdsCategory> categories;
        /**
         * success stays 0 when the key is absent, since an int field keeps its default value.
         */
        @SerializedName("success")
        private int success;
        public List<AdsCategory> getCategories() {
            return categories;
        }

        public int getSuccess() { return success; }

        public static class AdsCategory {
            @SerializedName("Name")
            private String name;

            @SerializedName("grid_Id")
            private String gridId;

            @SerializedName("Image")
            private String image;

            @SerializedName("AppUrl")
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

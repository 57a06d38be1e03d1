/*
 * Nests one FilesBean that holds a url string; getFiles may return null, so reaching the url needs
 * a null check at each level.
 */
package com.obnovik.feixia.yss.bean;

public class FileBean {

    private FilesBean files;

    public FilesBean getFiles() {
        return files;
    }

    public static class FilesBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

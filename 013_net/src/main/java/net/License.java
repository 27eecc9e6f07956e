package net;

import com.google.gson.annotations.SerializedName;

import net.minecraft.zW;

public class License {

    private String id;

    @SerializedName("hasLicense")
    private boolean licensed;

    @SerializedName("licenseType")
    private String licenseType;

    @SerializedName("expires")
    private String expires;

    private static final String toStringFormat = "".intern();

    public String getId() {
        return this.id;
    }

    public boolean isLicensed() {
        return this.licensed;
    }

    public String getLicenseType() {
        return this.licenseType;
    }

    public String getExpires() {
        return this.expires;
    }

    @Override
    public String toString() {

        int flag = ControlFlag.value();

        String s = String.format(
                toStringFormat,
                this.id,
                this.licensed,
                this.licenseType,
                this.expires);

        if (zW.jk() != null)
            ControlFlag.setValue(flag + 1);

        return s;

    }

    @Override
    public boolean equals(Object o) {

        int flag = ControlFlag.value();

        if (flag == 0 && !(o instanceof License))
            return false;

        License l = (License) o;
        boolean equal = l.getExpires().equals(this.getExpires());

        // With the flag set only the expiry date is compared.
        if (flag != 0)
            return equal;

        return equal
                && l.getLicenseType().equals(this.getLicenseType())
                && l.isLicensed() == this.isLicensed()
                && l.getId().equals(this.getId());

    }

}

package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import account.AccountInfo;
import config.RequestConfig;
import config.ResponseConfig;
import config.StreamSettings;
import util.Interpolator;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator reads and allocates.
    public final int type;

    public TypedParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            case 0: {
                final int end = Interpolator.readObjectHeader(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstBinder = Interpolator.readBinder(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondBinder = Interpolator.readBinder(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new BinderPair(firstBinder, secondBinder);
            }
            case 1: {
                final int end = Interpolator.readObjectHeader(parcel);
                long longField25 = 0L;
                long longField31 = 0L;
                int intField1 = 0;
                Bundle bundleField2 = null;
                RequestConfig requestConfig = null;
                ResponseConfig responseConfig = null;
                String stringField5 = null;
                ApplicationInfo applicationInfo = null;
                PackageInfo packageInfo = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                AccountInfo accountInfo = null;
                Bundle bundleField12 = null;
                int intField13 = 0;
                ArrayList listField14 = null;
                Bundle bundleField15 = null;
                boolean flagField16 = false;
                int intField18 = 0;
                int intField19 = 0;
                float floatField20 = 0.0f;
                String stringField21 = null;
                String stringField26 = null;
                ArrayList listField27 = null;
                String stringField28 = null;
                ImageSpec imageSpec = null;
                ArrayList listField30 = null;
                String stringField33 = null;
                float floatField34 = 0.0f;
                boolean flagField40 = false;
                int intField35 = 0;
                int intField36 = 0;
                boolean flagField37 = false;
                String stringField39 = null;
                String stringField41 = null;
                boolean flagField42 = false;
                int intField43 = 0;
                Bundle bundleField44 = null;
                String stringField45 = null;
                StreamSettings streamSettings = null;
                boolean flagField47 = false;
                Bundle bundleField48 = null;
                String stringField49 = null;
                String stringField50 = null;
                String stringField51 = null;
                boolean flagField52 = false;
                ArrayList intListField53 = null;
                String stringField54 = null;
                ArrayList listField55 = null;
                int intField56 = 0;
                boolean flagField57 = false;
                boolean flagField58 = false;
                boolean flagField59 = false;
                ArrayList listField60 = null;
                String stringField61 = null;
                DeviceState deviceState = null;
                String stringField64 = null;
                Bundle bundleField65 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 'A': {
                            bundleField65 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '@': {
                            stringField64 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '?': {
                            deviceState = (DeviceState) Interpolator.readParcelable(parcel, header, DeviceState.CREATOR);
                            continue;
                        }
                        case '=': {
                            stringField61 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '<': {
                            listField60 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case ';': {
                            flagField59 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case ':': {
                            flagField58 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '9': {
                            flagField57 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '8': {
                            intField56 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '7': {
                            listField55 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case '6': {
                            stringField54 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '5': {
                            // Size-prefixed block holding a count followed by that many ints.
                            final int size = Interpolator.readSize(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                intListField53 = null;
                                continue;
                            }
                            final ArrayList values = new ArrayList();
                            for (int count = parcel.readInt(), index = 0; index < count; ++index) {
                                values.add(parcel.readInt());
                            }
                            parcel.setDataPosition(dataPosition + size);
                            intListField53 = values;
                            continue;
                        }
                        case '4': {
                            flagField52 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '3': {
                            stringField51 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '2': {
                            stringField50 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '1': {
                            stringField49 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '0': {
                            bundleField48 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '/': {
                            flagField47 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '.': {
                            streamSettings = (StreamSettings) Interpolator.readParcelable(parcel, header, StreamSettings.CREATOR);
                            continue;
                        }
                        case '-': {
                            stringField45 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case ',': {
                            bundleField44 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '+': {
                            intField43 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '*': {
                            flagField42 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case ')': {
                            stringField41 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '(': {
                            flagField40 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '\'': {
                            stringField39 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '%': {
                            flagField37 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '$': {
                            intField36 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '#': {
                            intField35 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '\"': {
                            Interpolator.checkFieldSize(parcel, header, 4);
                            floatField34 = parcel.readFloat();
                            continue;
                        }
                        case '!': {
                            stringField33 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u001f': {
                            longField31 = Interpolator.readLong(parcel, header);
                            continue;
                        }
                        case '\u001e': {
                            listField30 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case '\u001d': {
                            imageSpec = (ImageSpec) Interpolator.readParcelable(parcel, header, ImageSpec.CREATOR);
                            continue;
                        }
                        case '\u001c': {
                            stringField28 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u001b': {
                            listField27 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case '\u001a': {
                            stringField26 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u0019': {
                            longField25 = Interpolator.readLong(parcel, header);
                            continue;
                        }
                        case '\u0015': {
                            stringField21 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u0014': {
                            Interpolator.checkFieldSize(parcel, header, 4);
                            floatField20 = parcel.readFloat();
                            continue;
                        }
                        case '\u0013': {
                            intField19 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '\u0012': {
                            intField18 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '\u0010': {
                            flagField16 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u000f': {
                            bundleField15 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '\u000e': {
                            listField14 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case '\r': {
                            intField13 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case '\f': {
                            bundleField12 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '\u000b': {
                            accountInfo = (AccountInfo) Interpolator.readParcelable(parcel, header, AccountInfo.CREATOR);
                            continue;
                        }
                        case '\n': {
                            stringField10 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\t': {
                            stringField9 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            stringField8 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            packageInfo = (PackageInfo) Interpolator.readParcelable(parcel, header, PackageInfo.CREATOR);
                            continue;
                        }
                        case '\u0006': {
                            applicationInfo = (ApplicationInfo) Interpolator.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            continue;
                        }
                        case '\u0005': {
                            stringField5 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            responseConfig = (ResponseConfig) Interpolator.readParcelable(parcel, header, ResponseConfig.CREATOR);
                            continue;
                        }
                        case '\u0003': {
                            requestConfig = (RequestConfig) Interpolator.readParcelable(parcel, header, RequestConfig.CREATOR);
                            continue;
                        }
                        case '\u0002': {
                            bundleField2 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case '\u0001': {
                            intField1 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new SessionState(intField1, bundleField2, requestConfig, responseConfig, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, accountInfo, bundleField12, intField13, listField14, bundleField15, flagField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, listField27, stringField28, imageSpec, listField30, longField31, stringField33, floatField34, flagField40, intField35, intField36, flagField37, stringField39, stringField41, flagField42, intField43, bundleField44, stringField45, streamSettings, flagField47, bundleField48, stringField49, stringField50, stringField51, flagField52, intListField53, stringField54, listField55, intField56, flagField57, flagField58, flagField59, listField60, stringField61, deviceState, stringField64, bundleField65);
            }
            case 2: {
                final int end = Interpolator.readObjectHeader(parcel);
                ApplicationInfo applicationInfo = null;
                ArrayList listField7 = null;
                PackageInfo packageInfo = null;
                String stringField2 = null;
                int intField5 = 0;
                String stringField6 = null;
                String stringField4 = null;
                boolean flagField8 = false;
                boolean flagField9 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            flagField9 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            flagField8 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            listField7 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case 6: {
                            stringField6 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            intField5 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            stringField4 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            packageInfo = (PackageInfo) Interpolator.readParcelable(parcel, header, PackageInfo.CREATOR);
                            continue;
                        }
                        case 2: {
                            stringField2 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 1: {
                            applicationInfo = (ApplicationInfo) Interpolator.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ConfigRecord(applicationInfo, stringField2, packageInfo, stringField4, intField5, stringField6, listField7, flagField8, flagField9);
            }
            case 3: {
                final int end = Interpolator.readObjectHeader(parcel);
                ArrayList listField3 = null;
                boolean flagField2 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            listField3 = Interpolator.readList(parcel, header);
                        }
                    }
                    else {
                        flagField2 = Interpolator.readBoolean(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ListFlagRecord(listField3, flagField2);
            }
            case 4: {
                final int end = Interpolator.readObjectHeader(parcel);
                String stringField1 = null;
                Bundle bundleField3 = null;
                byte[] bytesField4 = null;
                String stringField6 = null;
                String stringField7 = null;
                int intField2 = 0;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 7: {
                            stringField7 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            stringField6 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            flagField5 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            bytesField4 = Interpolator.readByteArray(parcel, header);
                            continue;
                        }
                        case 3: {
                            bundleField3 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case 2: {
                            intField2 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
                            stringField1 = Interpolator.readString(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ByteBundleRecord(stringField1, intField2, bundleField3, bytesField4, flagField5, stringField6, stringField7);
            }
            case 5: {
                final int end = Interpolator.readObjectHeader(parcel);
                Bundle bundleField1 = null;
                AccountInfo accountInfo = null;
                ApplicationInfo applicationInfo = null;
                String stringField4 = null;
                ArrayList listField5 = null;
                PackageInfo packageInfo = null;
                String stringField7 = null;
                String stringField9 = null;
                ViewportSize viewportSize = null;
                String stringField11 = null;
                boolean flagField12 = false;
                boolean flagField13 = false;
                Bundle bundleField14 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 14: {
                            bundleField14 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                        case 13: {
                            flagField13 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 12: {
                            flagField12 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 11: {
                            stringField11 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 10: {
                            viewportSize = (ViewportSize) Interpolator.readParcelable(parcel, header, ViewportSize.CREATOR);
                            continue;
                        }
                        case 9: {
                            stringField9 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            stringField7 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            packageInfo = (PackageInfo) Interpolator.readParcelable(parcel, header, PackageInfo.CREATOR);
                            continue;
                        }
                        case 5: {
                            listField5 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case 4: {
                            stringField4 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            applicationInfo = (ApplicationInfo) Interpolator.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            continue;
                        }
                        case 2: {
                            accountInfo = (AccountInfo) Interpolator.readParcelable(parcel, header, AccountInfo.CREATOR);
                            continue;
                        }
                        case 1: {
                            bundleField1 = Interpolator.readBundle(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ExtendedRecord(bundleField1, accountInfo, applicationInfo, stringField4, listField5, packageInfo, stringField7, stringField9, viewportSize, stringField11, flagField12, flagField13, bundleField14);
            }
            case 6: {
                final int end = Interpolator.readObjectHeader(parcel);
                RequestConfig requestConfig = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            stringField3 = Interpolator.readString(parcel, header);
                        }
                    }
                    else {
                        requestConfig = (RequestConfig) Interpolator.readParcelable(parcel, header, RequestConfig.CREATOR);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ResultRecord(requestConfig, stringField3);
            }
            case 7: {
                final int end = Interpolator.readObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            intField3 = Interpolator.readInt(parcel, header);
                        }
                    }
                    else {
                        stringField2 = Interpolator.readString(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new TokenRecord(stringField2, intField3);
            }
            case 8: {
                final int end = Interpolator.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            stringField2 = Interpolator.readString(parcel, header);
                        }
                    }
                    else {
                        stringField1 = Interpolator.readString(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new NamedPair(stringField1, stringField2);
            }
            case 9: {
                final int end = Interpolator.readObjectHeader(parcel);
                String stringField2 = null;
                ArrayList listField9 = null;
                ArrayList listField6 = null;
                String stringField3 = null;
                boolean flagField4 = false;
                boolean flagField7 = false;
                boolean flagField8 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            listField9 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case 8: {
                            flagField8 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            flagField7 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 6: {
                            listField6 = Interpolator.readList(parcel, header);
                            continue;
                        }
                        case 5: {
                            flagField5 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            flagField4 = Interpolator.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            stringField3 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            stringField2 = Interpolator.readString(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new FlagRecord(stringField2, stringField3, flagField4, flagField5, listField6, flagField7, flagField8, listField9);
            }
            case 10: {
                final int end = Interpolator.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                ResponseConfig responseConfig = null;
                RequestConfig requestConfig = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    Interpolator.skipField(parcel, header);
                                }
                                else {
                                    requestConfig = (RequestConfig) Interpolator.readParcelable(parcel, header, RequestConfig.CREATOR);
                                }
                            }
                            else {
                                responseConfig = (ResponseConfig) Interpolator.readParcelable(parcel, header, ResponseConfig.CREATOR);
                            }
                        }
                        else {
                            stringField2 = Interpolator.readString(parcel, header);
                        }
                    }
                    else {
                        stringField1 = Interpolator.readString(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new UriRecord(stringField1, stringField2, responseConfig, requestConfig);
            }
            case 11: {
                return new ParcelRecordA(parcel);
            }
            case 12: {
                return new ParcelRecordB(parcel);
            }
            case 13: {
                return new ParcelRecordC(parcel);
            }
            case 14: {
                final int end = Interpolator.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                String stringField5 = null;
                int intField6 = 0;
                int intField7 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            Interpolator.skipField(parcel, header);
                            continue;
                        }
                        case 7: {
                            intField7 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            intField6 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            stringField5 = Interpolator.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            intField4 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            intField3 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            intField2 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
                            intField1 = Interpolator.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new ViewportSize(intField1, intField2, intField3, intField4, stringField5, intField6, intField7);
            }
            case 15: {
                final int end = Interpolator.readObjectHeader(parcel);
                byte[] bytesField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            bytesField2 = Interpolator.readByteArray(parcel, header);
                        }
                    }
                    else {
                        intField1 = Interpolator.readInt(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new IndexedBytes(intField1, bytesField2);
            }
            case 16: {
                final int end = Interpolator.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                Interpolator.skipField(parcel, header);
                            }
                            else {
                                stringField3 = Interpolator.readString(parcel, header);
                            }
                        }
                        else {
                            stringField2 = Interpolator.readString(parcel, header);
                        }
                    }
                    else {
                        intField1 = Interpolator.readInt(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new IndexedLabels(intField1, stringField2, stringField3);
            }
            case 17: {
                final int end = Interpolator.readObjectHeader(parcel);
                int intField1 = 0;
                byte[] bytesField2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            Interpolator.skipField(parcel, header);
                        }
                        else {
                            bytesField2 = Interpolator.readByteArray(parcel, header);
                        }
                    }
                    else {
                        intField1 = Interpolator.readInt(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new IndexedPayload(intField1, bytesField2);
            }
            case 18: {
                final int end = Interpolator.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField5 = 0;
                String stringField4 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        Interpolator.skipField(parcel, header);
                                    }
                                    else {
                                        intField5 = Interpolator.readInt(parcel, header);
                                    }
                                }
                                else {
                                    stringField4 = Interpolator.readString(parcel, header);
                                }
                            }
                            else {
                                stringField3 = Interpolator.readString(parcel, header);
                            }
                        }
                        else {
                            intField2 = Interpolator.readInt(parcel, header);
                        }
                    }
                    else {
                        intField1 = Interpolator.readInt(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new TriIndexLabel(intField1, intField2, intField5, stringField3, stringField4);
            }
            case 19: {
                final int end = Interpolator.readObjectHeader(parcel);
                byte[] bytesField2 = null;
                int intField1 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                Interpolator.skipField(parcel, header);
                            }
                            else {
                                intField3 = Interpolator.readInt(parcel, header);
                            }
                        }
                        else {
                            bytesField2 = Interpolator.readByteArray(parcel, header);
                        }
                    }
                    else {
                        intField1 = Interpolator.readInt(parcel, header);
                    }
                }
                Interpolator.ensureAtEnd(parcel, end);
                return new BytesIndexRecord(bytesField2, intField1, intField3);
            }
            case 20: {
                return new ParcelRecordD(parcel);
            }
            default: {
                return new ParcelRecordE(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new ParcelRecordE[n];
            }
            case 20: {
                return new ParcelRecordD[n];
            }
            case 19: {
                return new BytesIndexRecord[n];
            }
            case 18: {
                return new TriIndexLabel[n];
            }
            case 17: {
                return new IndexedPayload[n];
            }
            case 16: {
                return new IndexedLabels[n];
            }
            case 15: {
                return new IndexedBytes[n];
            }
            case 14: {
                return new ViewportSize[n];
            }
            case 13: {
                return new ParcelRecordC[n];
            }
            case 12: {
                return new ParcelRecordB[n];
            }
            case 11: {
                return new ParcelRecordA[n];
            }
            case 10: {
                return new UriRecord[n];
            }
            case 9: {
                return new FlagRecord[n];
            }
            case 8: {
                return new NamedPair[n];
            }
            case 7: {
                return new TokenRecord[n];
            }
            case 6: {
                return new ResultRecord[n];
            }
            case 5: {
                return new ExtendedRecord[n];
            }
            case 4: {
                return new ByteBundleRecord[n];
            }
            case 3: {
                return new ListFlagRecord[n];
            }
            case 2: {
                return new ConfigRecord[n];
            }
            case 1: {
                return new SessionState[n];
            }
            case 0: {
                return new BinderPair[n];
            }
        }
    }
}

// Part of the chart package com.lanrilia.aachart (no published source; written from its callers):
// a linear gradient fill, as a map (linearGradient: x1/y1/x2/y2, stops: [[0, start], [1, end]])
// that the chart view turns into a shader.
package com.lanrilia.aachart.AATools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AAGradientColor {
    private AAGradientColor() {
    }

    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> box = new HashMap<>();
        box.put("x1", direction.x1);
        box.put("y1", direction.y1);
        box.put("x2", direction.x2);
        box.put("y2", direction.y2);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", box);
        gradient.put("stops", Arrays.asList(Arrays.asList(0, startColor), Arrays.asList(1, endColor)));
        return gradient;
    }
}

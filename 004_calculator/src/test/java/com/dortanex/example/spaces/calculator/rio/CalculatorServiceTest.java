/*
 * Runs a CalculatorService on a fresh local space, with operands 5 and 3 written before each test.
 * The tests write requests that pair 5 with a second operand and take the responses matched by
 * request id. They check the results, the silence on a missing operand, that a multiplication
 * request stays in the space, and that a deployment parameter reaches the calculator.
 */
package com.dortanex.example.spaces.calculator.rio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dortanex.example.spaces.calculator.CalculateRequest;
import com.dortanex.example.spaces.calculator.CalculateResponse;
import com.dortanex.example.spaces.calculator.Calculator;
import com.dortanex.example.spaces.calculator.Operand;
import com.dortanex.example.spaces.calculator.Operation;
import com.dortanex.infrastructure.jini.space.LocalSpace;
import com.dortanex.infrastructure.rio.space.component.SpaceComponentAdaptor;
import com.dortanex.util.creation.contextual.Contextually;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CalculatorServiceTest {

    private final LocalSpace space = new LocalSpace();

    private final CalculatorService service = new CalculatorService();

    private String fiveId;

    private String threeId;

    @Before
    public void start() throws Exception {
        service.start(space, new Properties());
        // Only the ids are kept, because requests refer to their operands by id rather than by
        // value.
        fiveId = operand(5);
        threeId = operand(3);
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void addsAndSubtractsTheOperandsOfTheRequest() throws Exception {
        CalculateRequest addition = request(Operation.Addition, threeId);
        CalculateRequest subtraction = request(Operation.Subtraction, threeId);

        // Both requests sit in the space together, and each take matches only the response
        // carrying its own request id, so the order in which the service answers does not matter.
        // 5 + 3 = 8 and 5 - 3 = 2 are exact doubles, hence the delta of 0.
        CalculateResponse sum = response(addition, 5000);
        assertEquals(addition.id, sum.id);
        assertEquals(8.0, sum.result.value, 0);
        CalculateResponse difference = response(subtraction, 5000);
        assertEquals(subtraction.id, difference.id);
        assertEquals(2.0, difference.result.value, 0);
    }

    @Test
    public void aMissingOperandGetsNoResponse() throws Exception {
        assertNull(response(request(Operation.Addition, "no such operand"), 1500));
    }

    @Test
    public void aMultiplicationIsLeftInTheSpace() throws Exception {
        CalculateRequest multiplication = request(Operation.Multiplication, threeId);
        assertNotNull(response(request(Operation.Addition, threeId), 5000));
        // A read with timeout 0 checks the space once and leaves the entry in place. The template
        // is the written request itself, so its non-null fields, the id included, pick out that
        // very entry.
        assertNotNull(space.read(multiplication, 0));
    }

    @Test
    public void theDisplayNameReachesTheCalculator() throws Exception {
        Calculator calculator = new Calculator();
        Properties parameters = new Properties();
        parameters.setProperty("displayName", "Desk calculator");
        SpaceComponentAdaptor<Calculator> adaptor = new SpaceComponentAdaptor<Calculator>(calculator);
        // The test relies on start passing the displayName property to a Parameter-annotated
        // setDisplayName; start derives that property name by lowercasing the letter after set.
        adaptor.start(space, parameters);
        adaptor.stop();
        assertEquals("Desk calculator", calculator.getDisplayName());
    }

    private String operand(double value) throws Exception {
        Operand operand = new Operand();
        operand.value = value;
        space.write(operand);
        return operand.id;
    }

    /**
     * Writes a request of five and the given operand.
     */
    private CalculateRequest request(Operation operation, String operandB_id) throws Exception {
        CalculateRequest request = new CalculateRequest();
        request.operation = operation;
        request.operandA_id = fiveId;
        request.operandB_id = operandB_id;
        space.write(request);
        return request;
    }

    private CalculateResponse response(CalculateRequest request, long timeoutMillis) throws Exception {
        return (CalculateResponse) space.take(Contextually.create(CalculateResponse.class, request), timeoutMillis);
    }
}
